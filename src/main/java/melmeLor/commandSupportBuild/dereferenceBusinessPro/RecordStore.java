package melmeLor.commandSupportBuild.dereferenceBusinessPro;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.loader.ScoreEntry;

/**
 * The scores applied to the modules, one ScoreEntry each: the score is the module's share of the shows,
 * the entry counts the shows it made, and the ranked list puts the module furthest below its share first.
 */
public class RecordStore {
    private final Map<String, ScoreEntry> entries = new LinkedHashMap<>();

    void recordScore(String name, int score) {
        ScoreEntry entry = entries.get(name);
        if (entry == null) {
            entries.put(name, new ScoreEntry(name, score));
        } else {
            entry.setImpressions(score);
        }
    }

    // Forgets the scores; the show counts stay
    void clearRecords() {
        for (ScoreEntry entry : entries.values()) {
            entry.reset();
        }
    }

    // Shares of the given total of shows, and each entry's margin against the average share
    void applyStatus(int total) {
        double totalImpressions = total;
        if (totalImpressions <= 0) {
            for (ScoreEntry entry : entries.values()) {
                totalImpressions += entry.getImpressions();
            }
        }
        double sum = 0;
        int count = 0;
        for (ScoreEntry entry : entries.values()) {
            entry.setRate(totalImpressions);
            if (!entry.isIdle()) {
                sum += entry.getRate();
                count++;
            }
        }
        double average = count > 0 ? sum / count : 0;
        for (ScoreEntry entry : entries.values()) {
            entry.computeMargin(average);
        }
    }

    // The scored entries, least served first
    ArrayList<ScoreEntry> getRanked() {
        ArrayList<ScoreEntry> ranked = new ArrayList<>();
        for (ScoreEntry entry : entries.values()) {
            if (!entry.isIdle()) {
                ranked.add(entry);
            }
        }
        Collections.sort(ranked);
        return ranked;
    }
}
