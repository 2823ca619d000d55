/*
 * Runs the console entry point Test.main with System.out captured into a buffer, then matches each
 * printed line against the Blackboard route at the same index. For each route it checks the id and
 * the route's suitability figure for families with babies. The signed-up counts must sum to a
 * multiple of 1000 whose quotient lies within TouristAgent's family bounds.
 */
package tourism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;

public class ConsoleRunTest {

    @Before
    public void resetBlackboard() {
        // The Blackboard is a shared singleton, so counts left by an earlier test would otherwise
        // add to these.
        Blackboard.getInstance().reset();
    }

    @org.junit.Test
    public void printsEveryRouteWithTheFamilySignedUpOnEachStep() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Test.main(new String[0]);
        } finally {
            // This is restored in finally so that a failing main cannot leave later tests printing
            // into the buffer.
            System.setOut(out);
        }

        // \R matches any line break, so the split works with either platform's line separator.
        String[] lines = printed.toString().trim().split("\\R");
        List<Route> routes = Blackboard.getInstance().getRoutes();
        assertEquals(10, lines.length);
        assertTrue(lines[0].startsWith("CHG1 "));
        assertTrue(lines[9].startsWith("PDJ10 "));
        Pattern line = Pattern.compile(
                "(\\S+) .*, suitable for families with babies (\\d+), (\\d+) people signed up\\.");
        int total = 0;
        for (int i = 0; i < lines.length; i++) {
            Matcher m = line.matcher(lines[i]);
            assertTrue(lines[i], m.matches());
            assertEquals(routes.get(i).getId(), m.group(1));
            assertEquals(routes.get(i).suitable(TouristType.FAMILY_BABIES), Integer.parseInt(m.group(2)));
            total += Integer.parseInt(m.group(3));
        }
        assertEquals(0, total % 1000);
        assertTrue("family size " + total / 1000, total / 1000 >= TouristAgent.MIN_FAMILY
                && total / 1000 <= TouristAgent.MAX_FAMILY);
    }
}
