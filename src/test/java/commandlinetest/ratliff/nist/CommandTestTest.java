/*
 * Runs CommandTest's main in a separate JVM with the same class path, then checks that each of its
 * first two output lines holds 172 comma-separated single digits, each within a maximum set by its
 * field index.
 */
package commandlinetest.ratliff.nist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class CommandTestTest {
    @Test
    public void printsLinesOf172FieldsEachInItsRange() throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), CommandTest.class.getName()).start();
        // Time-out: after 30 s the process is stopped, so a missing line fails the test.
        CompletableFuture.delayedExecutor(30, TimeUnit.SECONDS).execute(process::destroy);
        try (BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            for (int line = 0; line < 2; line++) {
                // A limit of -1 keeps trailing empty fields, so a trailing comma adds an empty
                // field that fails both the count and the digit match.
                String[] fields = output.readLine().split(",", -1);
                assertEquals(172, fields.length);
                for (int i = 0; i < fields.length; i++) {
                    // For example, field 66 allows 0–4 and field 116 allows 0–5; any unlisted
                    // index allows only 0 or 1.
                    int max = List.of(0, 3, 4, 5, 6, 14, 71, 143).contains(i) ? 2
                            : List.of(1, 18, 39, 43).contains(i) ? 3 : i == 66 ? 4 : i == 116 ? 5 : 1;
                    assertTrue("field " + i + ": " + fields[i], fields[i].matches("[0-" + max + "]"));
                }
            }
        } finally {
            process.destroy();
            // Waiting after destroy makes sure the child JVM has exited before the test returns.
            process.waitFor();
        }
    }
}
