/*
 * Creates threads with a fixed name that apply their Android thread priority at the start of their
 * own run, so the priority is set on the worker itself rather than on the thread that creates it.
 */
package font;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {
    public String name;
    public int priority;
    public PriorityThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }
    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThreadFactory.PriorityThread(r,this.name,this.priority);
    }
    public static class PriorityThread extends Thread {
        public final int priority;
        public PriorityThread(Runnable r,String name,int priority) {
            super(r,name);
            this.priority = priority;
        }
        @Override
        public void run() {
            // setThreadPriority acts on the calling thread, so it must run here, before the task
            // starts.
            Process.setThreadPriority(this.priority);
            super.run();
        }
    }
}
