package server;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import DB.DBClass;

import com.google.gson.JsonObject;
import com.nispok.snackbar.Snackbar;
import com.nispok.snackbar.SnackbarManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

//Test helper: one stand-in shop server per test JVM, the app pointed at it, its data reset for each test
public class TestShop {

    private static ShopServer server;

    //Call before anything touches APIManager: api.url must be set before its first use
    public static synchronized ShopServer start() {
        try {
            // Only the first test in the JVM starts the server and sets api.url. Later calls reuse
            // that server and its port.
            if (server == null) {
                //Retrofit answers on the main looper only on its Android platform, which it picks by this JVM name
                String vmName = System.getProperty("java.vm.name");
                System.setProperty("java.vm.name", "Dalvik");
                // Loading the class fixes Retrofit's platform once, so the JVM name is faked only
                // around this line and put back at once.
                Class.forName("retrofit2.Platform");
                System.setProperty("java.vm.name", vmName);
                server = new ShopServer(ShopServer.SAMPLE_DATA).start();
                System.setProperty("api.url", server.url());
            }
        } catch (IOException | ClassNotFoundException e) {
            // Checked failures become an unchecked one, so a failing @Before fails the test
            // instead of needing a throws clause.
            throw new IllegalStateException(e);
        }
        // This runs on every call, not only the first, so each test starts from reset data and a
        // new DB connection.
        server.reset();
        freshDB();
        return server;
    }

    //The stand-in's data, for a test that changes what the server answers (start() resets it)
    public static JsonObject data() {
        return server.data;
    }

    public static JsonObject product(String id) {
        return server.product(id);
    }

    //Each test has a fresh data dir: drop the DBClass singleton that points at the last one
    public static void freshDB() {
        try {
            Field connection = DBClass.class.getDeclaredField("mDBConnection");
            connection.setAccessible(true);
            // The field is static, so the target object is null. A renamed field throws here and
            // fails the test.
            connection.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    //Runs the main looper until the condition holds (Retrofit answers on it), failing after 10 seconds
    public static void idleUntil(BooleanSupplier done) {
        // 10000 ms gives the deadline. The condition is checked only after each idle, so a true
        // condition is seen on the first pass.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The answer is posted from another thread, so the loop waits briefly instead of
                // spinning. After an interrupt the flag is restored and the loop runs on until the
                // deadline.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the server's answer");
    }

    //Text of the snackbar the action shows (the manager keeps the last one shown, even an earlier test's)
    public static String snackbarAfter(Runnable action) {
        Snackbar before = SnackbarManager.getCurrentSnackbar();
        action.run();
        // Snackbars are compared by identity, not by text. A second snackbar with the same text,
        // such as a repeated claim answer, still counts.
        idleUntil(() -> SnackbarManager.getCurrentSnackbar() != before);
        return SnackbarManager.getCurrentSnackbar().getText().toString();
    }
}
