/*
 * Drives the stub server over the compiled plug-in with scripted input lines and checks, in order,
 * what each sender is printed. run replaces System.in and System.out before calling Bukkit.main,
 * so the tests work on process-wide streams, and the stub's static player map keeps players
 * between runs.
 */
package gallazo.bc;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	private static String[] run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] { "target/classes" });
		return out.toString("UTF-8").split("\n");
	}

	@Test
	public void eachSenderGetsItsAnswer() throws Exception {
		Path config = Paths.get("plugins/Broadcast/config.yml");
		Files.createDirectories(config.getParent());
		Files.write(config, "messages:\n  broadcast_messages: '&eSay it'".getBytes());
		String[] lines = run("op Alex\nAlex /broadcast\nSteve /broadcast hi\nCONSOLE /broadcast hi\n");
		assertEquals("[Alex] §eSay it", lines[1]);
		assertEquals("[Alex] hears ENTITY_VILLAGER_AMBIENT", lines[2]);
		assertEquals("[Steve] §fbroadcast.use", lines[5]);
		assertEquals("[Steve] hears ENTITY_VILLAGER_NO", lines[8]);
		assertEquals(10, lines.length);
		// The saved file still holds the message written above and now also holds noperm_line5
		// after it, a key the test never wrote.
		assertTrue(new String(Files.readAllBytes(config)).matches("(?s).*&eSay it.*noperm_line5.*"));
		Files.delete(config);
	}

	@Test
	public void broadcastReachesEveryone() throws Exception {
		String line = " §6[Broadcast] §fAlex: hi §aall ";
		String[] lines = run("op Alex\nSteve /broadcast\nAlex /broadcast hi &aall\n");
		// Entries 7 to 10: the broadcast text, with &a turned into a colour code, goes to each
		// player in the order first seen and then to the console, followed by Alex's sound.
		assertArrayEquals(new String[] { "[Alex]" + line, "[Steve]" + line, "[CONSOLE]" + line, "[Alex] hears ENTITY_VILLAGER_YES" }, Arrays.copyOfRange(lines, 7, 11));
		assertNotNull(Main.getInstance());
	}
}
