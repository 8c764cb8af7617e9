/*
 * Tests FileUtils on Robolectric storage, after setUp initialises AppLog with a fresh activity.
 * Bytes are written into a named directory, read back as text, copied and compared byte for byte,
 * and a file is created inside the directory that getDir resolves. Reading a missing file is
 * expected to surface as a RuntimeException, not a null or an empty string.
 */
package melmeLor.commandSupportBuild.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppLog.init(activity, "");
    }

    @Test
    public void writesReadsAndCopiesAFile() throws Exception {
        String dir = FileUtils.getDirPath("notes");
        // The arguments are the data, the directory path and the file name, so the file lands at
        // dir/a.txt as opened below.
        FileUtils.writeBytes("line one\nline two\n".getBytes(StandardCharsets.UTF_8), dir, "a.txt");
        File source = new File(dir, "a.txt");
        assertEquals("line one\nline two\n", FileUtils.readFile(source.getPath()));

        File copy = new File(dir, "b.txt");
        FileUtils.copyFile(source, copy);
        // Both full byte contents are compared, so a copy that is truncated or altered fails.
        assertArrayEquals(FileUtils.readBytes(new FileInputStream(source)),
                FileUtils.readBytes(new FileInputStream(copy)));
    }

    @Test
    public void createFileMakesTheFileInsideItsDirectory() {
        File f = FileUtils.createFile("made", "c.txt");
        assertTrue(f.exists());
        // createFile and getDir must resolve the same name to the same directory.
        assertEquals(FileUtils.getDir("made"), f.getParentFile());
    }

    @Test(expected = RuntimeException.class)
    public void readFileOfAMissingPathThrows() {
        // The directory exists from getDirPath, but the file in it does not.
        FileUtils.readFile(new File(FileUtils.getDirPath("notes"), "missing.txt").getPath());
    }
}
