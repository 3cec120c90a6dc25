// Plain stand-in for the chart library's PieDataSet: the slices' values, label and colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    final List<Entry> entries;
    final String label;
    int[] colors = {0xFF607D8B};

    public PieDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getColor(int i) {
        return colors[i % colors.length];
    }
}
