package melmeLor.commandSupportBuild.logging;

import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeaderCheckerTest {

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 0x0d, 0x0a, 0x1a, 0x0a};

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    // The signatures and type names are hidden strings, all "" at run time: every header matches the
    // one "" entry, and the report line then decodes non-empty data with an empty key, which throws.
    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void readFileTypeOfAMadeFileEndsAtTheHiddenReportLine() throws Exception {
        File png = folder.newFile("a.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(PNG);
        }
        HeaderChecker.readFileType(png);
    }

    @Test
    public void readFileTypeOfAMissingFileIsNull() {
        assertNull(HeaderChecker.readFileType(new File(folder.getRoot(), "none.jpg")));
    }
}
