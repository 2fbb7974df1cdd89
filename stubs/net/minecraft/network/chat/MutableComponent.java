// Stand-in for Minecraft's text with children and a style.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    public final List<Component> children = new ArrayList<>();
    /**
     * Starts null here, unlike Minecraft, where a new component's style is Style.EMPTY.
     */
    public Style style;

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_7220_(Component child) {
        children.add(child);
        return this;
    }

    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    public String getString() {
        String all = text;
        for (Component child : children) {
            all += child.getString();
        }
        return all;
    }
}
