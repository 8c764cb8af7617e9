/*
 * Holds per-name counts and derived scores used to rank entries by margin. A caller sets
 * impressions, then calls setRate with the overall impression total, then calls computeMargin with
 * an average rate. Margin equals total divided by that average, minus rate. Sorting a list of
 * entries orders them by ascending margin.
 */
package app.ads.loader;

import android.annotation.SuppressLint;

import codec.StringDecoder;

@SuppressLint("NamingConventionWarning")
public class ScoreEntry implements Comparable<ScoreEntry>  {
    private String name;




    private int impressions;
    /**
     * True until setImpressions is called, and true again after reset. The one-argument
     * constructor starts an entry idle.
     */
    private boolean idle;
    private double rate;
    private double margin;
    /**
     * Raised only by incrementTotal, and reset leaves it unchanged.
     */
    private int total;
    public ScoreEntry(String name) {
        this(name, 0, true);
    }

    public ScoreEntry(String name, int impressions, boolean idle) {
        this.name = name;
        this.impressions = impressions;
        this.idle = idle;
        this.total = 0;
        this.rate = 0;
        this.margin = 0;
    }



    /**
     * This two-argument form marks the entry as not idle.
     */
    public ScoreEntry(String name, int impressions) {
        this(name, impressions, false);
    }


    /**
     * Example: 30 impressions with totalImpressions 120 gives a rate of 0.25. A zero or negative
     * total gives 0 instead of dividing.
     */
    public void setRate(double totalImpressions) {
        if (totalImpressions > 0) {
            this.rate = this.impressions / totalImpressions;
        } else {
            this.rate = 0;
        }
    }

    public boolean isIdle() {
        return idle;
    }

    public void computeMargin(double averageRate) {
        // Reads the current rate, so setRate must run first. Example: total 3, average 2 and rate
        // 0.25 give 1.5 - 0.25 = 1.25. A non-positive average makes the margin equal to -rate.
        this.margin = (averageRate > 0 ? this.total / averageRate : 0) - this.rate;
    }

    public String getName() {
        return name;
    }

    public void setImpressions(int impressions) {
        this.impressions = impressions;
        this.idle = false;
    }

    public double getMargin() {
        return margin;
    }

    public void incrementTotal() {
        this.total++;
    }

    /**
     * Equal margins compare as 0, so they keep no defined order against each other.
     */
    @Override
    public int compareTo(ScoreEntry other) {
        // Sort by margin in ascending order
        if (other.getMargin() > this.getMargin()) {
            return -1;
        } else if (other.getMargin() == this.getMargin()) {
            return 0;
        } else {
            return 1;
        }
    }

    public int getImpressions() {
        return impressions;
    }

    @Override
    public String toString() {
        // Joins name, impressions, rate, margin and total, with decoded separator strings between
        // them.
        return this.getName()+StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-107)+this.getImpressions()+StringDecoder.decodeWithSeedFirst((byte)-107, new byte[]{}, new byte[]{})+this.getRate()+StringDecoder.decodeWithSeedFirst((byte)-107, new byte[]{}, new byte[]{})+this.getMargin()+StringDecoder.decodeWithSeed(new byte[]{}, (byte)-107, new byte[]{})+this.getTotal()+StringDecoder.decodeWithSeedLast(new byte[]{}, new byte[]{}, (byte)-107);
    }

    public double getRate() {
        return rate;
    }

    /**
     * Clears impressions and marks the entry idle, but leaves total, rate and margin as they were.
     */
    public void reset() {
        this.impressions = 0;
        this.idle = true;
    }

    public int getTotal() {
        return total;
    }
}
