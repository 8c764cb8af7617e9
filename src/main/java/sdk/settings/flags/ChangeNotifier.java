package sdk.settings.flags;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered callbacks once that a setting flag has changed.
 */
public class ChangeNotifier {

    public interface ChangeCallback {
        void onChanged();
    }

    private final List<ChangeCallback> callbacks = new ArrayList<>();

    public void addCallback(ChangeCallback callback) {
        callbacks.add(callback);
    }

    // Each registered callback is told once, then forgotten.
    public void notifyChanged() {
        List<ChangeCallback> pending = new ArrayList<>(callbacks);
        callbacks.clear();
        for (ChangeCallback callback : pending) {
            callback.onChanged();
        }
    }
}
