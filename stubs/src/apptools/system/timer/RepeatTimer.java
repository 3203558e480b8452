// Stand-in for the apptools.system.timer library (not served by any registry): after start(delay,
// period), a tick every period on the main looper until stop().
package apptools.system.timer;

import android.os.Handler;
import android.os.Looper;

public class RepeatTimer {

    public interface TickListener {
        void dispatch();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TickListener tickListener;
    private long period;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The next tick is queued first, so a listener that calls stop() removes it.
            handler.postDelayed(this, period);
            if (tickListener != null) {
                tickListener.dispatch();
            }
        }
    };

    public void start(long delay, long period) {
        this.period = period;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, delay);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public void setTickListener(TickListener tickListener) {
        this.tickListener = tickListener;
    }
}
