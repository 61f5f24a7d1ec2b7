/*
 * Exercises CodecRegistry's file helpers and its choice of subtitle decoder. replaceFile moves a
 * source file over an existing target. deleteFile accepts a file that is already gone.
 * deleteRecursively empties a directory but keeps the directory itself, and it throws IOException
 * for a path that does not exist. A specific format must yield an Mp4WebvttDecoder.
 */
package app.media;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class CodecRegistryTest {
    @Test
    public void fileHelpersDeleteAndReplace() throws Exception {
        CodecRegistry registry = new CodecRegistry();
        File dir = Files.createTempDirectory("cr").toFile();
        File sub = new File(dir, "sub");
        sub.mkdir();
        Files.write(new File(sub, "a").toPath(), "a".getBytes());
        File source = new File(dir, "source");
        File target = new File(dir, "target");
        Files.write(source.toPath(), "new".getBytes());
        Files.write(target.toPath(), "old".getBytes());

        registry.replaceFile(source, target);
        assertFalse(source.exists());
        // The target now holds the source's bytes, and the source name no longer exists.
        assertEquals("new", new String(Files.readAllBytes(target.toPath())));

        registry.deleteFile(target);
        // The second call deletes a file that is already missing, and it must not throw.
        registry.deleteFile(target);
        assertFalse(target.exists());

        registry.deleteRecursively(dir);
        // Only the contents are removed; the directory survives, which is why the test deletes it
        // itself at the end.
        assertTrue(dir.exists());
        assertEquals(0, dir.list().length);
        try {
            registry.deleteRecursively(new File(dir, "missing"));
            fail();
        } catch (java.io.IOException expected) {
        }
        dir.delete();
    }

    @Test
    public void mp4WebvttTrackGetsTheMp4WebvttDecoder() {
        g5.q0_2 format = new g5.q0_2();
        format.l = "application/x-mp4-vtt";
        assertTrue(new CodecRegistry().createSubtitleDecoder(format) instanceof d7.Mp4WebvttDecoder);
    }
}
