/*
 * Shows one TV remote at a time and sends its button codes as infrared signals through whichever
 * IR interface the device offers. onCreate binds the views, loads the selected remote's codes from
 * a JSON asset into codec, then sizes and skins the buttons. It then picks an IR path from the
 * manufacturer string and SDK level, and sendIRCode later branches on the same manufacturer
 * string. Each button click looks up a key in codec and passes its comma-separated string
 * (frequency first, then pulse counts) to sendIRCode, which vibrates, converts the counts when
 * that path needs microseconds, and transmits. Swipes and the prev/next buttons move current
 * through the remote list, wrap at both ends, and reload both the button images and codec, while
 * two static helpers turn a space-separated hex code string into the same comma-separated form.
 */
package ixnora.bvb.remotecontrolforsansui;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lge.hardware.IRBlaster.IRBlaster;
import com.lge.hardware.IRBlaster.IRBlasterCallback;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All listeners share state through fields: current is the index into the remote lists and codec
 * holds that remote's key-to-code object. The two are kept in step only by calling setdataofremote
 * after every change to current.
 */
public class IXNORA_RemotePage extends Activity {

    /**
     * Activity context reused for Glide, toasts and the IXNORA_MyUtils layout helpers.
     */
    Context cn=this;
    /**
     * The initial 1 is replaced in onCreate from the "pos" extra before anything reads it.
     */
    int current=1;

    /**
     * Set only in the LG branch of onCreate below API 23, and read only by the LG branch of
     * sendIRCode.
     */
    private IRBlaster mIR;

    /**
     * Both reflection fields are filled on each fallback send in sendIRCode or SIR, not in
     * onCreate.
     */
    private Object samsungIrService;
    Method writeIrsendMethod;

    // For API 19
    private String osRelease;
    /**
     * Stays false unless onCreate's generic branch finds release 4.4.3 or 4.4.4 or API 21 and
     * above.
     */
    boolean patternInMicroseconds;
    private ConsumerIrManager myIR;
    /**
     * Written only in onCreate's generic branch, so on the HTC and LG branches it keeps its
     * default false.
     */
    private boolean hasIrEmitter;
    /**
     * The platform IR manager used by the third branch of sendIRCode.
     */
    private ConsumerIrManager mCIR;
    private boolean busy = false;

    private String manufacture;
    /**
     * Created only for HTC devices below API 23, and used by the HTC branch of sendIRCode.
     */
    private IXNORA_ConsumerIrManagerCompat mCIR2;
    ImageView btnpower,btnmute,btn1, btn2, btn3,btn4, btn5, btn6, btn7, btn8, btn9,btn0,btnsource,btntool,btnsmart,btntrd;
    ImageView btnmenu,btnguid,btninfo,btnexit,btnok,btnvolup,btnvoldown,btnchannelup,btnchanneldown,btnback;
    ImageView btnvolup1,btnvoldown1,btnchannelup1,btnchanneldown1;
ImageView btnplay,btnpause,btnstop,btnrewind,btnrecord,btnfastforward,btnnext,btnprev;
    ImageView setchannelupdown,setvolupdown,setbg,setok;
    RelativeLayout laymain,laychanupdown,layvolupdown,layok,lay_white_box,layokout;
LinearLayout layremote;
    /**
     * The inner JSON object of the current remote, mapping key names such as "power" or "volUp" to
     * code strings; it stays null until a load succeeds.
     */
    JSONObject codec;
    String title;
    TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before setContentView so the window starts fullscreen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ixnora_remote_page);
        // The "pos" index selects the remote in IXNORA_RemoteList. It must be in range for
        // allremote and allremotecodecname, or setdataofremote throws IndexOutOfBoundsException.
        current=getIntent().getIntExtra("pos",0);

        // init has to run before every later call here, because they all read view fields;
        // setdataofremote, for one, writes tv_title.
        init();

setdataofremote();

        // click and resize only attach listeners and layout params to the fields bound by init, so
        // their relative order does not matter.
        click();
        resize();
        // Even indices get design 1 and odd indices design 0, so pos 0 shows design 1 and pos 3
        // shows design 0. prev/next use the same rule, so a given remote keeps its look.
        refreshRemoteView(current % 2 == 0 ? 1 : 0);

        // For IR confirm
        manufacture = Build.MANUFACTURER;
        // HTC is matched case-sensitively here, while the LG check below ignores case; HTC devices
        // at API 23 or above fall through to the generic branch.
        if ("HTC".equals(manufacture) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // If createInstance throws, mCIR2 stays null. If only start throws, mCIR2 is
                // already set.
                mCIR2 = IXNORA_ConsumerIrManagerCompat
                        .createInstance(getApplicationContext());
                mCIR2.start();
            }
            catch (Exception e) {
                Log.e("IR", "Error HTC IR API 19.");
                Toast.makeText(getApplicationContext(), "Error HTC IR...Your HTC has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        }
        else if (manufacture.equalsIgnoreCase("lge") && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mIR = null;
            // When the SDK is not supported, mIR stays null and the check below shows the error
            // and leaves onCreate.
            if (IRBlaster.isSdkSupported(this))
                mIR = IRBlaster.getIRBlaster(this, new IRBlasterCallback() {
                    // All four callbacks are empty, so readiness and failures are not tracked, and
                    // sendIRCode uses mIR without waiting for IRBlasterReady.
                    @Override
                    public void IRBlasterReady() {

                    }

                    @Override
                    public void learnIRCompleted(int i) {

                    }

                    @Override
                    public void failure(int i) {

                    }

                    @Override
                    public void newDeviceId(int i) {

                    }
                });
            if (mIR == null) {
                Log.e("IR", "No IR Blaster in this device");
                Toast.makeText(getApplicationContext(), "Error LG IR...Your LG has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
                // Returning here also skips the emitter check at the end of onCreate.
                return;
            }
        }
        else {
            // ConsumerIrManager exists only from API 19, so older devices skip this and
            // hasIrEmitter stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mCIR = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);
                try {
                    // The result decides whether sendIRCode may use mCIR at all, and it is read
                    // only once, here.
                    hasIrEmitter = mCIR.hasIrEmitter();
                    if (!hasIrEmitter)Toast.makeText(getApplicationContext(), "API: "+Build.VERSION.SDK_INT+", O.S: Android 4.4.2 or higher.\nMaybe your phone or tablet has not IR emitter.", Toast.LENGTH_SHORT).show();
                }
                catch (Exception e) {
                    Log.i("LL", e.toString());
                }
            }
            osRelease = Build.VERSION.RELEASE;
            //It's necessary for  frequency calculation in CIR API 19 5.0+
            if (osRelease.equals("4.4.3") || osRelease.equals("4.4.4") || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                patternInMicroseconds = true;
            }
        }

        // This second lookup runs on every path that did not return early, HTC included. It only
        // reports availability and changes no field used for sending.
        ConsumerIrManager mCIR1 = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);
        // getSystemService returns null for a service the device lacks, including API levels below
        // 19, so the method just ends.
        if (mCIR1 == null) {
            return;
        }

        // Test if IR is available or not
        if (mCIR1.hasIrEmitter()) {
            IXNORA_MyUtils.Toast(cn,"Infrared Available");
        } else {
            IXNORA_MyUtils.Toast(cn,"Infrared Not Available");
        }





    }

    /**
     * Reads the title and codec file name at index current, parses the asset file, and keeps only
     * its inner object. That inner object is keyed by the file name with underscores turned into
     * spaces, so "tv_model_a" is looked up as "tv model a".
     */
    private void setdataofremote() {
        title=IXNORA_RemoteList.allremote.get(current);
        // The title is set before the codec load, so it updates even when the load below fails.
        tv_title.setText(title);

        String codecname=IXNORA_RemoteList.allremotecodecname.get(current);
        try {
            String data=IXNORA_MyUtils.filetoString(getAssets().open("codec/"+codecname));
            // If parsing succeeds but the inner key is missing, the next line throws after this
            // assignment, and codec is left holding the whole file object.
            codec=new JSONObject(data);
            String base=codecname.replace("_", " ");
            codec=codec.getJSONObject(base);
        } catch (Exception e) {
            e.printStackTrace();
IXNORA_MyUtils.Toast(cn,"codec file issue");
        }

    }


    private void click() {
        // A left-to-right swipe acts as prev and right-to-left as next. Routing them through
        // performClick keeps the wrap and reload logic in the two listeners below.
        laymain.setOnTouchListener(new IXNORA_OnSwipeTouchListener(cn,new IXNORA_OnSwipeTouchListener.OnListen() {
            @Override
            public void leftright() {
                btnprev.performClick();
            }

            @Override
            public void rightleft() {
                btnnext.performClick();
            }

        }));
        // prev and next get their own listeners and are not handled by OnClickView's switch.
        btnprev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current--;
                // Wraps below zero to the last index, so with 5 remotes, going back from 0 gives
                // 4.
                current=current<0?IXNORA_RemoteList.allremote.size()-1:current;
                // Same parity rule as onCreate: even index gives design 1, odd index gives design
                // 0.
                int des=current%2 ==0?1:0;
                refreshRemoteView(des);
                // The images change before the codec load, so they update even if that load fails.
                setdataofremote();
            }
        });

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current++;
                // Wraps past the end to 0, so with 5 remotes, going forward from 4 gives 0.
                current=current>=IXNORA_RemoteList.allremote.size()?0:current;
                int des=current%2 ==0?1:0;
                refreshRemoteView(des);
                setdataofremote();
            }
        });

        // Each button gets its own OnClickView, but the class holds no state, so one shared
        // instance would act the same.
        btnpower.setOnClickListener(new OnClickView());
        btnmute.setOnClickListener(new OnClickView());
        btn1.setOnClickListener(new OnClickView());
        btn2.setOnClickListener(new OnClickView());
        btn3.setOnClickListener(new OnClickView());
        btn4.setOnClickListener(new OnClickView());
        btn5.setOnClickListener(new OnClickView());
        btn6.setOnClickListener(new OnClickView());
        btn7.setOnClickListener(new OnClickView());
        btn8.setOnClickListener(new OnClickView());
        btn9.setOnClickListener(new OnClickView());
        btn0.setOnClickListener(new OnClickView());

        btnsource.setOnClickListener(new OnClickView());
        btntool.setOnClickListener(new OnClickView());
        btnsmart.setOnClickListener(new OnClickView());
        btntrd.setOnClickListener(new OnClickView());

        btnmenu.setOnClickListener(new OnClickView());
        btnguid.setOnClickListener(new OnClickView());
        btninfo.setOnClickListener(new OnClickView());
        btnexit.setOnClickListener(new OnClickView());
        btnok.setOnClickListener(new OnClickView());

        btnvolup.setOnClickListener(new OnClickView());
        btnvolup1.setOnClickListener(new OnClickView());
        btnvoldown.setOnClickListener(new OnClickView());
        btnvoldown1.setOnClickListener(new OnClickView());

        btnchannelup.setOnClickListener(new OnClickView());
        btnchannelup1.setOnClickListener(new OnClickView());
        btnchanneldown.setOnClickListener(new OnClickView());
        btnchanneldown1.setOnClickListener(new OnClickView());
        btnback.setOnClickListener(new OnClickView());

        btnplay.setOnClickListener(new OnClickView());
        btnpause.setOnClickListener(new OnClickView());
        btnstop.setOnClickListener(new OnClickView());
        btnrewind.setOnClickListener(new OnClickView());
        btnrecord.setOnClickListener(new OnClickView());
        btnfastforward.setOnClickListener(new OnClickView());
    }

    /**
     * Passes fixed number pairs to IXNORA_MyUtils helpers, which build the layout params. Views
     * meant to match share one params object, and the params class must match each view's parent
     * layout type: getParamsL for LinearLayout children, and getParamsR with addRule for
     * RelativeLayout children.
     */
    private void resize() {

        LinearLayout.LayoutParams paramsbtnvpower=IXNORA_MyUtils.getParamsL(cn,98,98);
        btnpower.setLayoutParams(paramsbtnvpower);
        btnmute.setLayoutParams(paramsbtnvpower);

        LinearLayout.LayoutParams paramsbtvnum=IXNORA_MyUtils.getParamsLSquare(cn,98);
        btn1.setLayoutParams(paramsbtvnum);
        btn2.setLayoutParams(paramsbtvnum);
        btn3.setLayoutParams(paramsbtvnum);

        btn4.setLayoutParams(paramsbtvnum);
        btn5.setLayoutParams(paramsbtvnum);
        btn6.setLayoutParams(paramsbtvnum);

        btn7.setLayoutParams(paramsbtvnum);
        btn8.setLayoutParams(paramsbtvnum);
        btn9.setLayoutParams(paramsbtvnum);
        btn0.setLayoutParams(paramsbtvnum);

        LinearLayout.LayoutParams paramsbtnsource=IXNORA_MyUtils.getParamsL(cn,156,98);
        btnsource.setLayoutParams(paramsbtnsource);

        LinearLayout.LayoutParams paramsbtntooltrd=IXNORA_MyUtils.getParamsL(cn,148,98);
        btntool.setLayoutParams(paramsbtntooltrd);
        btntrd.setLayoutParams(paramsbtntooltrd);

        LinearLayout.LayoutParams paramsbtnsmarthub=IXNORA_MyUtils.getParamsL(cn,165,98);
        btnsmart.setLayoutParams(paramsbtnsmarthub);

        LinearLayout.LayoutParams paramslayok=IXNORA_MyUtils.getParamsL(cn,480,400);
        layokout.setLayoutParams(paramslayok);

        LinearLayout.LayoutParams paramsbtnmenuguide=IXNORA_MyUtils.getParamsL(cn,140,98);
        btnmenu.setLayoutParams(paramsbtnmenuguide);
        btnguid.setLayoutParams(paramsbtnmenuguide);
        btninfo.setLayoutParams(paramsbtnmenuguide);
        btnexit.setLayoutParams(paramsbtnmenuguide);

        // One object sizes both rocker containers, and the rocker images inside them get matching
        // RelativeLayout params below.
        LinearLayout.LayoutParams paramslayvolupdown=IXNORA_MyUtils.getParamsL(cn,98,179);
        layvolupdown.setLayoutParams(paramslayvolupdown);
        laychanupdown.setLayoutParams(paramslayvolupdown);
        RelativeLayout.LayoutParams paramssetvolupdown=IXNORA_MyUtils.getParamsR(cn,98,179);
        setvolupdown.setLayoutParams(paramssetvolupdown);
        setchannelupdown.setLayoutParams(paramssetvolupdown);

        LinearLayout.LayoutParams paramsbtnback=IXNORA_MyUtils.getParamsLSquare(cn,98);
        btnback.setLayoutParams(paramsbtnback);

        LinearLayout.LayoutParams paramsbtnprttrd=IXNORA_MyUtils.getParamsL(cn,148,98);
        btnplay.setLayoutParams(paramsbtnprttrd);
                btnpause.setLayoutParams(paramsbtnprttrd);
         btnstop.setLayoutParams(paramsbtnprttrd);
        btnrewind.setLayoutParams(paramsbtnprttrd);
         btnrecord.setLayoutParams(paramsbtnprttrd);
        btnfastforward.setLayoutParams(paramsbtnprttrd);

        // layremote and setbg share this object, so the margin set two lines down applies to both,
        // because it mutates the same instance after assignment.
        LinearLayout.LayoutParams paramslayremote=IXNORA_MyUtils.getParamsL(cn,600,1826);
        layremote.setLayoutParams(paramslayremote);
        setbg.setLayoutParams(paramslayremote);
        RelativeLayout.LayoutParams paramslayok1=IXNORA_MyUtils.getParamsR(cn,279,279);
        // The top margin scales with screen height by integer division. A 1920 px screen gives 40
        // px, and a 1080 px screen gives 1080*40/1920 = 43200/1920 = 22 (22.5 truncated).
        paramslayremote.setMargins(0,(getResources().getDisplayMetrics().heightPixels*40)/1920,0,0);
        // Centres the OK pad inside its RelativeLayout parent; setok below gets an identical but
        // separate params object with the same rule.
        paramslayok1.addRule(RelativeLayout.CENTER_IN_PARENT);
        layok.setLayoutParams(paramslayok1);
        RelativeLayout.LayoutParams paramsok=IXNORA_MyUtils.getParamsR(cn,279,279);
        paramsok.addRule(RelativeLayout.CENTER_IN_PARENT);
        setok.setLayoutParams(paramsok);
        RelativeLayout.LayoutParams paramslaywhitebox=IXNORA_MyUtils.getParamsR(cn,428,90);
        paramslaywhitebox.addRule(RelativeLayout.CENTER_HORIZONTAL);
        paramslaywhitebox.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The bottom margin scales the same way: 30 px at 1920 px height, and 1080*30/1920 = 16 px
        // at 1080 px height (16.875 truncated).
        paramslaywhitebox.setMargins(0,0,0,(getResources().getDisplayMetrics().heightPixels*30)/1920);
        lay_white_box.setLayoutParams(paramslaywhitebox);

        LinearLayout.LayoutParams paramsbtnprevnext=IXNORA_MyUtils.getParamsL(cn,112,112);
        btnprev.setLayoutParams(paramsbtnprevnext);
        btnnext.setLayoutParams(paramsbtnprevnext);
    }

    /**
     * Must run after setContentView. findViewById returns null for an id missing from the layout,
     * and the first later call on that field would then throw NullPointerException.
     */
    private void init() {
        laymain=findViewById(R.id.laymain);
        layremote=findViewById(R.id.layremote);
        setbg=findViewById(R.id.setbg);
        btnpower=findViewById(R.id.btnpower);
        btnmute=findViewById(R.id.btnmute);

        btn1=findViewById(R.id.btn1);
        btn2=findViewById(R.id.btn2);
        btn3=findViewById(R.id.btn3);
        btn4=findViewById(R.id.btn4);
        btn5=findViewById(R.id.btn5);
        btn6=findViewById(R.id.btn6);
        btn7=findViewById(R.id.btn7);
        btn8=findViewById(R.id.btn8);
        btn9=findViewById(R.id.btn9);
        btn0=findViewById(R.id.btn0);

        btnsource=findViewById(R.id.btnsource);
        btntool=findViewById(R.id.btntool);
        btnsmart=findViewById(R.id.btnsmart);
        btntrd=findViewById(R.id.btntrd);

        btnmenu=findViewById(R.id.btnmenu);
        btnguid=findViewById(R.id.btnguid);
        btninfo=findViewById(R.id.btninfo);
        btnexit=findViewById(R.id.btnexit);
        btnok=findViewById(R.id.btnok);

        btnvolup=findViewById(R.id.btnvolup);
        btnvoldown=findViewById(R.id.btnvoldown);

        btnchannelup=findViewById(R.id.btnchannelup);
        btnchanneldown=findViewById(R.id.btnchanneldown);
        btnback=findViewById(R.id.btnback);

        btnvolup1=findViewById(R.id.btnvolup1);
        btnvoldown1=findViewById(R.id.btnvoldown1);

        btnchannelup1=findViewById(R.id.btnchannelup1);
        btnchanneldown1=findViewById(R.id.btnchanneldown1);

        btnplay=findViewById(R.id.btnplay);
        btnpause=findViewById(R.id.btnpause);
        btnstop=findViewById(R.id.btnstop);
        btnrewind=findViewById(R.id.btnrewind);
        btnrecord=findViewById(R.id.btnrecord);
        btnfastforward=findViewById(R.id.btnfastforward);

        layok=findViewById(R.id.layok);
        layokout=findViewById(R.id.layokout);
        setok=findViewById(R.id.setok);

        layvolupdown=findViewById(R.id.layvolupdown);
        laychanupdown=findViewById(R.id.laychanupdown);
        setvolupdown=findViewById(R.id.setvolupdown);
        setchannelupdown=findViewById(R.id.setchanupdown);

        btnprev=findViewById(R.id.btnprev);
        btnnext=findViewById(R.id.btnnext);

        lay_white_box=findViewById(R.id.lay_white_box);
        tv_title=findViewById(R.id.tv_title);
    }



    /**
     * design is the folder number picked by the callers' parity rule, 0 or 1. Glide loads
     * asynchronously, so the images may appear after this method returns.
     */
    void refreshRemoteView(int design)
    {
        // Button images are read from the assets folder remotedesign/<design>/, so every file name
        // loaded below must exist in both design folders.
        String p="file:///android_asset/remotedesign/"+design+"/";

        //left
        Glide.with(cn).load(p+"power.png").into(btnpower);
        Glide.with(cn).load(p+"mute.png").into(btnmute);

        //numbers
        Glide.with(cn).load(p+"num1.png").into(btn1);
        Glide.with(cn).load(p+"num2.png").into(btn2);
        Glide.with(cn).load(p+"num3.png").into(btn3);
        Glide.with(cn).load(p+"num4.png").into(btn4);
        Glide.with(cn).load(p+"num5.png").into(btn5);
        Glide.with(cn).load(p+"num6.png").into(btn6);
        Glide.with(cn).load(p+"num7.png").into(btn7);
        Glide.with(cn).load(p+"num8.png").into(btn8);
        Glide.with(cn).load(p+"num9.png").into(btn9);
        Glide.with(cn).load(p+"num0.png").into(btn0);

        //middle1
        Glide.with(cn).load(p+"source.png").into(btnsource);
        Glide.with(cn).load(p+"tools70.png").into(btntool);
        Glide.with(cn).load(p+"smarthub70.png").into(btnsmart);
        Glide.with(cn).load(p+"trd70.png").into(btntrd);


        //menu
        Glide.with(cn).load(p+"menu70.png").into(btnmenu);
        Glide.with(cn).load(p+"guide70.png").into(btnguid);
// The OK image goes into setok, the pad's background view, not into btnok.
Glide.with(cn).load(p+"ok_btn.png").into(setok);

        Glide.with(cn).load(p+"info70.png").into(btninfo);
        Glide.with(cn).load(p+"exit70.png").into(btnexit);

        Glide.with(cn).load(p+"volume_up_down.png").into(setvolupdown);
        Glide.with(cn).load(p+"btnback.png").into(btnback);

        //others
        Glide.with(cn).load(p+"channelup_down.png").into(setchannelupdown);
Glide.with(cn).load(p+"play.png").into(btnplay);
        Glide.with(cn).load(p+"pause.png").into(btnpause);
        Glide.with(cn).load(p+"stop.png").into(btnstop);
        Glide.with(cn).load(p+"rewind.png").into(btnrewind);
        Glide.with(cn).load(p+"record.png").into(btnrecord);
        Glide.with(cn).load(p+"fastforward.png").into(btnfastforward);


    }

    /**
     * A missing "power" key throws JSONException, which is only printed, so nothing is sent and no
     * vibration happens.
     */
    void power()
    {
        try {
            sendIRCode(codec.getString("power"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each button id to a codec key and hands the stored code string to sendIRCode. Key names
     * are exact, case-sensitive JSON names, and a view whose id has no case does nothing.
     */
    class OnClickView implements View.OnClickListener
    {
        @Override
        public void onClick(View view) {
            switch (view.getId())
            {
                case R.id.btnpower:
                    power();
                    break;

                // Every case below follows the power pattern: a missing key is printed and skipped
                // before sendIRCode, so neither vibration nor transmission occurs.
                case R.id.btnmute:
                    try {
                        String b=codec.getString("mute");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn0:
                    try {
                        String b=codec.getString("num0");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn1:
                    try {
                        String b=codec.getString("num1");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn2:
                    try {
                        String b=codec.getString("num2");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn3:
                    try {
                        String b=codec.getString("num3");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn4:
                    try {
                        String b=codec.getString("num4");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn5:
                    try {
                        String b=codec.getString("num5");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn6:
                    try {
                        String b=codec.getString("num6");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn7:
                    try {
                        String b=codec.getString("num7");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn8:
                    try {
                        String b=codec.getString("num8");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btn9:
                    try {
                        String b=codec.getString("num9");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnok:
                    try {
                        String b=codec.getString("ok");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // The source button reads the key "tvav", not "source", so codec files must use
                // that name.
                case R.id.btnsource:
                    try {
                        String b=codec.getString("tvav");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btntool:
                    try {
                        String b=codec.getString("tools");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnsmart:
                    try {
                        String b=codec.getString("smarthub");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                // The third-dimension button reads the key "3d".
                case R.id.btntrd:
                    try {
                        String b=codec.getString("3d");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnmenu:
                    try {
                        String b=codec.getString("menu");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnguid:
                    try {
                        String b=codec.getString("guide");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btninfo:
                    try {
                        String b=codec.getString("info");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnexit:
                    try {
                        String b=codec.getString("exit");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnvolup:
                    try {
                        String b=codec.getString("volUp");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnvoldown:
                    try {
                        String b=codec.getString("volDown");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // The second volume and channel buttons send the same keys as the first pair, so
                // either rocker gives the same code.
                case R.id.btnvolup1:
                    try {
                        String b=codec.getString("volUp");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnvoldown1:
                    try {
                        String b=codec.getString("volDown");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnchannelup:
                    try {
                        String b=codec.getString("chanUp");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnchanneldown:
                    try {
                        String b=codec.getString("chanDown");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnchannelup1:
                    try {
                        String b=codec.getString("chanUp");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnchanneldown1:
                    try {
                        String b=codec.getString("chanDown");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnback:
                    try {
                        String b=codec.getString("back");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnplay:
                    try {
                        String b=codec.getString("play");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnpause:
                    try {
                        String b=codec.getString("pause");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.btnstop:
                    try {
                        String b=codec.getString("stop");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnrewind:
                    try {
                        String b=codec.getString("rewind");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnrecord:
                    try {
                        String b=codec.getString("record");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.btnfastforward:
                    try {
                        String b=codec.getString("fastforward");
                        sendIRCode(b);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Expects a string like "38000,342,171": the carrier frequency in Hz first, then pulse lengths
     * in carrier cycles. The device path is chosen by manufacturer string first and then by API
     * level. Each failure is caught inside its branch and shown as a toast, so a bad code never
     * escapes this method.
     */
    void sendIRCode(String irCode)
    {
        // The 100 ms vibration happens before the branch, so it fires even when sending then
        // fails.
        Vibrator vc= (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vc.hasVibrator())
            vc.vibrate(100);
        // Unlike onCreate, this check has no API level limit. If mCIR2 was not created, the call
        // below throws and the catch shows the HTC error toast.
        if ("HTC".equals(manufacture)) {
            try {
                // "38000,342,171" gives frequency 38000 and pattern [342, 171]. An empty string
                // splits to one empty word, and parseInt then throws.
                String[] irInt = irCode.split(",");
                int frequency = Integer.parseInt(irInt[0]);
                int[] pattern = new int[irInt.length -1];
                for (int i = 0; i < pattern.length; i++)
                    pattern[i] = Integer.parseInt(irInt[i+1]);
                // This path passes the pattern in raw carrier cycles, with no microsecond
                // conversion.
                mCIR2.transmit(frequency,pattern);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(" IR ", "Error HTC IR transmitting.");
                Toast.makeText(getApplicationContext(), "Error HTC IR transmitting.Your HTC has IR blaster ?", Toast.LENGTH_SHORT).show();
            }
        }
        else if ( manufacture.equalsIgnoreCase("lge"))  {
            try {
                String[] IrP = irCode.split(",");
                int freq = Integer.parseInt(IrP[0]);
                int[] p = new int[IrP.length -1];
                for (int i = 0; i < p.length; i++)
                    p[i] = Integer.parseInt(IrP[i+1]);
                for(int j=0;j<p.length;j++){
                    // Converts cycles to microseconds before sending: 21 cycles at 38000 Hz gives
                    // (int)(1000000f * 21 / 38000) = 552 (552.6 truncated). A frequency of 0 makes
                    // the float division infinite, and the cast yields Integer.MAX_VALUE.
                    p[j] = (int)( 1000000f * p[j] / freq );
                }
                mIR.sendIRPattern(freq, p);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(" IR ", "Error LGE IR transmitting.");
                Toast.makeText(getApplicationContext(), "Error LG IR transmitting.Only LG G3 allowed from LG.", Toast.LENGTH_SHORT).show(); }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasIrEmitter)  {
                try {
                    String[] IrP = irCode.split(",");
                    int freq = Integer.parseInt(IrP[0]);
                    int[] p = new int[IrP.length -1];
                    for (int i = 0; i < p.length; i++) {
                        p[i] = Integer.parseInt(IrP[i+1]);
                    }
                    // Cycles become microseconds only if patternInMicroseconds is set, which
                    // onCreate does for releases 4.4.3 and 4.4.4 and for API 21 and above. On
                    // 4.4.0 to 4.4.2 the raw counts go to transmit unchanged. For example, 342
                    // cycles at 38,000 Hz becomes 9,000 microseconds, which is (int)(342 * 1e6f /
                    // 38000).
                    if (patternInMicroseconds) {
                        for(int j=0;j<p.length;j++){
                            p[j] = (int)(p[j] * 1000000f / freq );
                        }
                    }
                    // transmit gets the carrier frequency unchanged; only the pattern values may
                    // have been converted above.
                    mCIR.transmit(freq,p);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(" IR ", "Error transmitting.");
                    Toast.makeText(getApplicationContext(), "Error IR transmitting.", Toast.LENGTH_LONG).show(); }
        }
        else {
            try {
                samsungIrService = getSystemService("irda");
                writeIrsendMethod = samsungIrService.getClass().getMethod("write_irsend",String.class);
                writeIrsendMethod.invoke(samsungIrService, irCode);
            } catch(Exception e) {
                e.printStackTrace();
                Log.e("Samsung IR ", "Error IR transmitting...");
                Toast.makeText(getApplicationContext(), "Error transmitting IR signal... Your phone has IR ?", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Performs the same reflection send as the last branch of sendIRCode, but with no vibration
     * and no manufacturer or API check.
     */
    public void SIR(String irString) {
        try {
            samsungIrService = getSystemService("irda");
            writeIrsendMethod = samsungIrService.getClass().getMethod("write_irsend",String.class);
            writeIrsendMethod.invoke(samsungIrService, irString);
        } catch(Exception e) {
            e.printStackTrace();
            Log.e("Sam IR ", "Error transmitting...");
            Toast.makeText(getApplicationContext(), "IR ???", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Turns a space-separated hex code into the comma form that sendIRCode parses. Word 1 becomes
     * the frequency and words 0, 2 and 3 are dropped. For "0000 006D 0022 0002 0157 00AC" the
     * result is "38028,343,172,".
     */
    public static String convertProntoHexStringToIntString(String hex)
    {
        // Splitting on single spaces means a double space yields an empty word, and parseInt then
        // throws. Input with fewer than two words throws ArrayIndexOutOfBoundsException at the
        // next line; neither exception is caught here.
        String[] splitedHex = hex.split(" ");
        StringBuilder sb = new StringBuilder();
        sb.append(getFrequency(splitedHex[1]) + ",");
        // Each remaining word is parsed as hex and written in decimal, for example "0157" becomes
        // 343.
        for(int i = 4; i < splitedHex.length; i++) {
            sb.append(Integer.parseInt(splitedHex[i], 16) + ",");
        }
        // The result ends with a comma, which String.split(",") in sendIRCode drops, since split
        // discards trailing empty strings.
        return sb.toString();
    }


    /**
     * Returns a frequency string from a hex word by dividing 1E06 by the word's value times
     * 0.241246 and truncating. For "006D": 109 * 0.241246 = 26.2958, and 1E06 / 26.2958 = 38028.9,
     * so the result is "38028". A value of "0000" divides by zero, giving Infinity, and the int
     * cast turns that into Integer.MAX_VALUE.
     */
    public static String getFrequency(String value)
    {
        double d = Integer.parseInt(value, 16);
        return String.valueOf((int)(1E06/(d * 0.241246)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
