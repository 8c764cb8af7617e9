/*
 * Tracks the LoadTasks submitted through the dispatcher and runs them on the config's executor. It
 * also maps each view's hash to the cache key it last asked for. The task list is guarded by a
 * private lock for adding, removing, counting, matching, cancelling and copying. The tag map is a
 * synchronized map used without that lock.
 */
package melmeLor.beneFile.iteratorForm.download.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import melmeLor.beneFile.iteratorForm.download.core.target.ViewTarget;

public class TaskRegistry {
    private LoaderConfig config;
    private Executor executor;
    /**
     * Guards every access to loads; the list itself is a plain ArrayList.
     */
    private Object lock = new Object();
    private List<LoadTask> loads = new ArrayList<>();
    /**
     * Keyed by ViewTarget.getViewHash(); setTag overwrites, so a reused view keeps only its most
     * recent cache key.
     */
    private Map<Integer, String> tags = Collections.synchronizedMap(new HashMap<>());

    public TaskRegistry(LoaderConfig config) {
        this.config = config;
        this.executor = config.getExecutor();
    }

    private void addLoad(LoadTask load) {
        synchronized (this.lock) {
            this.loads.add(load);
        }
    }

    public void removeTag(ViewTarget target) {
        this.tags.remove(Integer.valueOf(target.getViewHash()));
    }

    public String getTag(ViewTarget target) {
        return this.tags.get(target.getViewHash());
    }

    public void removeLoad(LoadTask load) {
        synchronized (this.lock) {
            this.loads.remove(load);
        }
    }

    public void setTag(ViewTarget target, String key) {
        this.tags.put(target.getViewHash(), key);
    }

    public LoaderConfig getConfig() {
        return this.config;
    }

    /**
     * A null or empty mimeType counts every task. Otherwise tasks are counted by prefix, so
     * "image/" matches "image/png" and "image/jpeg", and a task with no MIME type never matches.
     */
    public int countLoads(String mimeType) {
        synchronized (this.lock) {
            if (!TextUtils.isEmpty(mimeType)) {
                int count = 0;
                for (LoadTask load : this.loads) {
                    String cur = load.getRequest().getMimeType();
                    if (cur == null) {
                        cur = "";
                    }
                    if (cur.startsWith(mimeType)) {
                        count++;
                    }
                }
                return count;
            }
            return this.loads.size();
        }
    }

    /**
     * Linear scan under the lock; the target is attached to the first task whose cache key and URL
     * both match, and no new task is needed.
     */
    public boolean attachIfActive(String cacheKey, String url, ViewTarget viewTarget) {
        synchronized (this.lock) {
            for (LoadTask load : this.loads) {
                LoadRequest prevRequest = load.getRequest();
                if (prevRequest.getCacheKey().equals(cacheKey) && prevRequest.getUrl().equals(url)) {
                    load.attachTarget(viewTarget);
                    return true;
                }
            }
            return false;
        }
    }

    public void submit(LoadTask load) {
        // Added before execution so the task is already visible to attachIfActive and countLoads
        // when it starts running.
        addLoad(load);
        this.executor.execute(load);
    }

    /**
     * Calls cancel on every tracked task without removing it from the list, then drops all view
     * tags.
     */
    public void cancelAll() {
        synchronized (this.lock) {
            for (LoadTask load : this.loads) {
                load.cancel();
            }
        }
        this.tags.clear();
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it without holding the lock or
     * racing with submit and removeLoad.
     */
    public List<LoadTask> snapshot() {
        synchronized (this.lock) {
            List<LoadTask> copy = new ArrayList<>();
            copy.addAll(this.loads);
            return copy;
        }
    }
}
