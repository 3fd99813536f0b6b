/*
 * Runs the console on scripted input and matches all of its printed output against a regex. A
 * death must ban and kick with the configured message, and the length command must reject senders
 * without permission and bad numbers.
 */
package me.norbelia;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.time.Instant;
import org.bukkit.Bukkit;
import org.junit.Test;

public class NorbeLiaTest {
    static void check(String input, String pattern) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(null);
        assertTrue(out + "", out.toString("UTF-8").matches("(?s)" + pattern));
    }

    @Test
    public void deathBansForTheConfigLengthAndKicks() throws Exception {
        // The expiry is compared only to the tens of minutes. \1 makes the kick repeat the ban
        // reason, and [^B]* forbids a ban of Bob after the length is set to 0.
        check("kill Steve\nharddeathban 0\nkill Bob", "Ban Steve until " + Instant.now().plusSeconds(1800).toString().substring(0, 15)
                + "\\S+ by NorbeLia: (\u00a7cYou died! \u00a77You have been banned for \u00a7e30 minutes\u00a77.)\nKick Steve: \\1\n[^B]*");
    }

    @Test
    public void commandChecksItsInputThenSetsTheLength() throws Exception {
        check("Alex: harddeathban 5\nharddeathban\nharddeathban ten\nharddeathban -1\nkill Steve\nharddeathban 5\nkill Steve",
                "To Alex: .*permission.*Usage.*valid number.*negative.*for .e30 .*: 5\n.*set to .e5 .*for .e5 .*");
    }
}
