package melmeLor.beneFile.iteratorForm;

import java.util.UUID;

public class SettingStore {
    // A new unique name, e.g. the title of an image saved to the gallery.
    public static String designGuard() {
        return UUID.randomUUID().toString();
    }
}
