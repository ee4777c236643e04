/*
 * Sends every touch on the view to a GestureDetector. A fling is reported only when it is mostly
 * horizontal, covers at least 100 px and moves at least 100 px/s: leftright when it moves right,
 * rightleft when it moves left.
 */
package ixnora.bvb.remotecontrolforsansui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Turns horizontal flings on a view into OnListen calls. */
class IXNORA_OnSwipeTouchListener implements View.OnTouchListener {

    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    interface OnListen {
        void leftright();

        void rightleft();
    }

    private final GestureDetector gestureDetector;

    IXNORA_OnSwipeTouchListener(Context cn, final OnListen onListen) {
        gestureDetector = new GestureDetector(cn, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes the view keep getting the rest of the gesture.
                // Without it, onFling would never fire.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float dx = e2.getX() - e1.getX();
                // A fling is dropped if its vertical travel beats its horizontal travel, or if it
                // falls short of either threshold. For example, from x=300 to x=20 at a steady y
                // gives dx = -280, which passes the checks and calls rightleft.
                if (Math.abs(dx) < Math.abs(e2.getY() - e1.getY())
                        || Math.abs(dx) < SWIPE_DISTANCE || Math.abs(velocityX) < SWIPE_VELOCITY) {
                    return false;
                }
                if (dx > 0) {
                    onListen.leftright();
                } else {
                    onListen.rightleft();
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned, so a claimed down event keeps the stream of touches
        // coming.
        return gestureDetector.onTouchEvent(event);
    }
}
