// Stand-in for the Minecraft client (intermediary class_310): a 427x240 GUI whose tasks run when runTasks is called.
package net.minecraft;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    public class_746 field_1724 = new class_746();
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();
    private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued tasks on the calling thread, waiting up to waitMillis for each next one. */
    public void runTasks(long waitMillis) throws InterruptedException {
        for (Runnable task; (task = tasks.poll(waitMillis, TimeUnit.MILLISECONDS)) != null; ) task.run();
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, 427, 240);
    }

    public class_1041 method_22683() {
        return window;
    }
}
