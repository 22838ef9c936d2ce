/*
 * Drives ExampleHost.main through swapped System.in and System.out to check its command loop. The
 * loop must read every line until input ends. A bad command or an unknown item must print an error
 * line and let the following lines still run.
 */
package bellario.endless_horizons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import host.ExampleHost;

class ExampleHostTest {
	@Test
	void startReadsCommandsUntilInputEndsAndGoesOnPastErrors() throws Exception {
		// The real streams are saved so the finally block restores them even if main throws; later
		// tests print to the normal console.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream("registry menu\nregistry sound_event\nfly\nuse endless_horizons:nothing\nuse endless_horizons:guide\nscreen\n".getBytes(StandardCharsets.UTF_8)));
			System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
			ExampleHost.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = printed.toString(StandardCharsets.UTF_8);
		// There are 18 menu ids plus 11 sound ids, each printed as its own line starting with
		// endless_horizons:.
		assertEquals(18 + 11, text.lines().filter(line -> line.startsWith("endless_horizons:")).count(), text);
		// The two errors come in input order, and the guide still opens after them, which shows a
		// failing line does not end the loop.
		assertTrue(text.contains("error: unknown command fly\nerror: unknown item endless_horizons:nothing\nscreen DashGuideScreen\n"), text);
		// The screen command lists the front page's text with its drawn position.
		assertTrue(text.contains("text \"Structures\" 88 101\n"), text);
	}
}
