/*
 * Stand-in for HMS ML Kit's MLText (not served here): recognised text, as blocks of lines with
 * their borders.
 */
package com.huawei.hms.mlsdk.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public class MLText {

    private final List<Block> blocks;

    public MLText(List<Block> blocks) {
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    /** All the text, one block a line. */
    public String getStringValue() {
        StringBuilder text = new StringBuilder();
        for (Block block : blocks) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(block.getStringValue());
        }
        return text.toString();
    }

    public static class TextLine {

        private final String value;
        private final Rect border;

        public TextLine(String value, Rect border) {
            this.value = value;
            this.border = border;
        }

        public String getStringValue() {
            return value;
        }

        public Rect getBorder() {
            return border;
        }
    }

    public static class Block {

        private final List<TextLine> lines;

        public Block(List<TextLine> lines) {
            this.lines = new ArrayList<>(lines);
        }

        public List<TextLine> getContents() {
            return lines;
        }

        public String getStringValue() {
            StringBuilder text = new StringBuilder();
            for (TextLine line : lines) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(line.getStringValue());
            }
            return text.toString();
        }

        /** The smallest rectangle around all the block's lines. */
        public Rect getBorder() {
            Rect border = new Rect();
            for (TextLine line : lines) {
                border.union(line.getBorder());
            }
            return border;
        }
    }
}
