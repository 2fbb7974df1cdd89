package host;

import static org.junit.Assert.assertEquals;

import appeng.core.localization.Tooltips.Amount;
import net.minecraft.network.chat.MutableComponent;
import org.junit.BeforeClass;
import org.junit.Test;

public class GameTest {
    @BeforeClass
    public static void start() throws Exception {
        Game.main(new String[0]);
    }

    @Test
    public void modLoads() throws Exception {
        // 5000000 / 1048576 is about 4.768, which rounds to 4.77 in the M unit.
        assertEquals("4.77M", Game.ofBytes(5000000).getString());
    }

    @Test
    public void byteUnitsStopAtE() throws Exception {
        assertEquals(new Amount("-5", ""), Game.inject("getByteAmount", -5));
        assertEquals(new Amount("1.00", "M"), Game.inject("getByteAmount", 1048000));
        // One below 2^60 is still shown in the E unit, and its value just under 1 rounds up to
        // 1.00.
        assertEquals(new Amount("1.00", "E"), Game.inject("getByteAmount", (1L << 60) - 1));
    }

    @Test
    public void infinityFrom2To60() throws Exception {
        MutableComponent text = Game.ofBytes(1L << 60);
        assertEquals("Infinity", text.getString());
        for (int i = 0; i < 8; i++) {
            MutableComponent child = (MutableComponent) text.children.get(i);
            assertEquals("Infinity".charAt(i) + "", child.getString());
            // Each letter is its own child, and its colour is 0x133700 with the letter's index in
            // the low bits.
            assertEquals(0x133700 | i, child.style.color().rgb());
        }
        assertEquals("1.00E", Game.ofBytes((1L << 60) - 1).getString());
    }
}
