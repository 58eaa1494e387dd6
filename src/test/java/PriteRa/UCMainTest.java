package PriteRa;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.time.*;
import java.util.TimeZone;
import java.util.regex.*;

import org.bukkit.*;
import org.junit.*;

public class UCMainTest {
	/**
	 * Matches the data folder the stub builds from plugin.yml's name, relative to the working
	 * directory.
	 */
	private final File config = new File("plugins/UltimateChristmas/config.yml");
	private final File messages = new File("plugins/UltimateChristmas/messages.yml");
	/**
	 * Receives everything the stubs print once start redirects System.out here.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	// Starts the plug-in as the stand-in server does, from the jar's default files.
	private String start(boolean op) throws Exception {
		// Deleting both files makes enable copy fresh defaults, so edits or deletions from an
		// earlier test never carry over.
		config.delete();
		messages.delete();
		// Redirected before enabling so the saved-file, listener and join lines are captured too.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.start(op);
		// With no lines, type just collects that output and runs no ticks.
		return type();
	}

	// Types the lines as the player; returns all printed since the last call.
	private String type(String... lines) throws Exception {
		for (String line : lines) {
			Bukkit.type(line);
		}
		// Decoded as UTF-8 to match the PrintStream, so the section sign in colour codes compares
		// correctly.
		String shown = out.toString("UTF-8");
		out.reset();
		return shown;
	}

	/**
	 * Counts non-overlapping occurrences: limit -1 keeps trailing empty pieces, so "xAyA" split on
	 * "A" gives x, y and an empty piece, a count of 2 rather than 1. Quoting keeps dots literal.
	 */
	private static int count(String text, String part) {
		return text.split(Pattern.quote(part), -1).length - 1;
	}

	@Test
	public void enable() throws Exception {
		// The stub PluginManager prints the class name of each listener it is given.
		assertTrue(start(false).contains("registered listener PriteRa.Tree"));
		assertTrue(config.exists() && messages.exists());
	}

	@Test
	public void help() throws Exception {
		start(false);
		assertEquals(4, count(type("uc"), "message to Steve: §a/uc "));
	}

	@Test
	public void reloadReadsEditedAndDeletedFiles() throws Exception {
		start(true);
		// One edited key and one deleted file: the reload must re-read the first and recreate the
		// second, and &a comes out as §a.
		Files.write(messages.toPath(), "RELOAD_CONFIG: '&aEdited'".getBytes("UTF-8"));
		config.delete();
		String shown = type("uc reiniciar");
		assertTrue(shown.contains("sound ORB_PICKUP") && shown.contains("Steve: §aEdited"));
		assertTrue(config.exists());
	}

	@Test
	public void timeToTheComingChristmas() throws Exception {
		// West of UTC, the epoch falls in the afternoon and off the hour.
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-3:30"));
		start(false);
		// A negative figure does not match.
		Matcher shown = Pattern.compile("(\\d+) days, (\\d+) hours, (\\d+) minutes, (\\d+) seconds").matcher(type("uc time"));
		assertTrue(shown.find());
		// Uses the default zone set above, as the plug-in does; a Christmas already past this year
		// moves to the next.
		LocalDateTime now = LocalDateTime.now(), christmas = LocalDateTime.of(now.getYear(), 12, 25, 0, 0);
		if (christmas.isBefore(now)) {
			christmas = christmas.plusYears(1);
		}
		long seconds = 0;
		// Folds days, hours, minutes and seconds into seconds; the first multiplier is irrelevant
		// because seconds starts at 0. For example, 1, 2, 3, 4 gives 1, 26, 1563, then 93784.
		for (int i = 1; i <= 4; i++) {
			seconds = seconds * (i == 2 ? 24 : 60) + Long.parseLong(shown.group(i));
		}
		// Allows two seconds between the command's reply and now.
		assertEquals(Duration.between(now, christmas).getSeconds(), seconds, 2);
	}

	@Test
	public void snowmanSparksAndDropsGiftsUntilDead() throws Exception {
		start(true);
		// The eleven lines advance the clock 220 ticks, over which 44 effects at the spawn point
		// are expected.
		String shown = type("uc desovar snowman", "", "", "", "", "", "", "", "", "", "");
		assertTrue(shown.contains("Snowman named §bSnowman Claus Assistant"));
		assertEquals(44, count(shown, " at 0.0,64.0,0.0 for Steve"));
		assertTrue(shown.contains("dropped 1 SKULL_ITEM:3 named §cChristmas Gift owner SkinOwnerOne"));
		// kill removes every non-player entity, and the task must cancel within that line's ticks;
		// the next empty line printing nothing shows no task still runs.
		assertTrue(type("kill").contains("task cancelled"));
		assertEquals("", type(""));
	}

	@Test
	public void hats() throws Exception {
		start(false);
		String shown = type("uc hats gift", "uc sombreros regalo", "uc hats santaclaus", "uc hats papanoel");
		// Each pair names one hat in two ways; including the sound line requires the sound to
		// follow the helmet directly.
		assertEquals(2, count(shown, "helmet 1 SKULL_ITEM:3 named §cGift Hat owner SkinOwnerTwo\nsound ORB_PICKUP"));
		assertEquals(2, count(shown, "SKULL_ITEM:3 named §cSanta Claus Hat owner SkinOwnerThree\nsound ORB_PICKUP"));
	}

	@Test
	public void unknownSubcommand() throws Exception {
		start(false);
		assertTrue(type("uc anything").contains("§cUnknown command"));
	}

	@Test
	public void treeWithinRange() throws Exception {
		start(false);
		Tree.runHelix(new Location(Bukkit.world, 0, 64, 0));
		Tree.runHelix(new Location(Bukkit.world, 30, 64, 0));
		// The World stub prints an effect only for a player within the radius, so this counts
		// particles in range of Steve at the origin.
		assertEquals(2574, count(type(), "effect HAPPY_VILLAGER"));
	}

	@Test
	public void staffOnly() throws Exception {
		start(false);
		// Deleted after enabling, so a reload that ran despite the denial would bring it back.
		config.delete();
		String shown = type("uc reload", "uc spawn snowman");
		assertEquals(2, count(shown, "§cYou do not have permission"));
		assertFalse(shown.contains("spawned") || config.exists());
	}

	@Test
	public void missingOrWrongArguments() throws Exception {
		start(true);
		assertEquals(2, count(type("uc spawn", "uc spawn cow"), "Use: /UC SPAWN SNOWMAN"));
		assertEquals(2, count(type("uc hats", "uc hats crown"), "Use: /UC HATS <HAT>"));
		// Empty output means no hat, no message and a true return, since the stub echoes /uc on
		// false.
		assertEquals("", type("uc hats gift extra"));
	}
}
