package com.ralneza.qc_fixer.mixin;

import appeng.core.localization.Tooltips;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = Tooltips.class, remap = false)
public class MixinTooltips {

    /**
     * Entry i is 1024^(i+1) and pairs with SAFE_UNITS[i], so both arrays must keep equal length.
     */
    @SuppressWarnings("null")
    private static final long[] SAFE_BYTE_NUMS = {
            1024L,
            1048576L,
            1073741824L,
            1099511627776L,
            1125899906842624L,
            1152921504606846976L // E
    };

    @SuppressWarnings("null")
    private static final String[] SAFE_UNITS = { "k", "M", "G", "T", "P", "E" };

    /**
     * Equals the last entry, 2^60; ofBytes shows anything at or above it as Infinity.
     */
    private static final long INFINITY_THRESHOLD = 1152921504606846976L;

    /**
     * Intercepts the byte amount calculation to cap the unit suffix at 'E' (Exa).
     */
    @SuppressWarnings("null")
    @Inject(method = "getByteAmount(J)Lappeng/core/localization/Tooltips$Amount;", at = @At("HEAD"), cancellable = true)
    private static void onGetByteAmount(long amount, CallbackInfoReturnable<Tooltips.Amount> cir) {
        // Handle < 1024 (Keep original behavior)
        if (amount < SAFE_BYTE_NUMS[0]) {
            // Negative amounts also land here and are shown raw with no suffix.
            cir.setReturnValue(new Tooltips.Amount(String.valueOf(amount), ""));
            return;
        }

        // Iterate to find the correct unit
        int i = 0;
        // Find the first unit in our safe list that keeps the amount below 1000
        for (; i < SAFE_BYTE_NUMS.length; i++) {
            // Integer division: 5,000,000 / 1024 = 4882 is too big, but / 1048576 = 4 gives "M".
            // With 1000 as the cap, 1,048,000 (1023 k) also moves up to "M".
            if (amount / SAFE_BYTE_NUMS[i] < 1000L) {
                break;
            }
        }

        // If no unit fits, clamp at the last unit (Exa)
        if (i >= SAFE_BYTE_NUMS.length) {
            i = SAFE_BYTE_NUMS.length - 1;
        }

        String digit = Tooltips.getAmount(amount, SAFE_BYTE_NUMS[i]);
        cir.setReturnValue(new Tooltips.Amount(digit, SAFE_UNITS[i]));
    }

    /**
     * Intercepts the formatting to inject rainbow text for infinity.
     */
    @Inject(method = "ofBytes(J)Lnet/minecraft/network/chat/MutableComponent;", at = @At("HEAD"), cancellable = true)
    private static void onOfBytes(long number, CallbackInfoReturnable<MutableComponent> cir) {
        // Returning without a value lets the original method format smaller numbers.
        if (number >= INFINITY_THRESHOLD) {
            cir.setReturnValue(createRainbowText("Infinity"));
            return;
        }
    }

    @SuppressWarnings("null")
    private static MutableComponent createRainbowText(String text) {
        MutableComponent rainbow = Component.m_237113_("");

        // One child per character so each can carry its own colour; indices repeat after 256.
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            // Sentinel colour 0x1337xx whose low byte carries the character index
            int sentinelRgb = 0x133700 | i & 0xff;
            TextColor color = TextColor.m_131266_(sentinelRgb);
            rainbow.m_7220_(Component.m_237113_(String.valueOf(c)).m_130948_(Style.f_131099_.m_131148_(color)));
        }
        return rainbow;
    }
}
