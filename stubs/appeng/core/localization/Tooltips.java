// Stand-in for AE2's tooltip helpers.
package appeng.core.localization;

public class Tooltips {
    public record Amount(String digit, String unit) {
    }

    public static String getAmount(long amount, long divisor) {
        return String.format("%.2f", (double) amount / divisor);
    }
}
