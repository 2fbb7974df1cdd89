// Stand-in for the game, Forge's loading and Mixin's injections.
package host;

import appeng.core.localization.Tooltips;
import com.google.gson.JsonParser;
import com.ralneza.qc_fixer.QCF;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Game {
    static final List<Class<?>> mixins = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        var config = new JsonParser().parse(new InputStreamReader(
                Game.class.getResourceAsStream("/" + QCF.MODID + ".mixins.json"))).getAsJsonObject();
        for (var name : config.getAsJsonArray("mixins")) {
            mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
        }
        new QCF(new FMLJavaModLoadingContext());
        for (String arg : args) {
            System.out.println(arg + " bytes: " + ofBytes(Long.parseLong(arg)).getString());
        }
    }

    /**
     * Unlike Mixin, which weaves handlers into the target method's bytecode, this calls each
     * matching handler reflectively as a static method with only the amount and callback, and
     * returns the first cancelled result.
     */
    static Object inject(String target, long amount) throws Exception {
        for (var mixin : mixins) {
            for (var handler : mixin.getDeclaredMethods()) {
                var inject = handler.getAnnotation(Inject.class);
                if (inject != null && inject.method()[0].startsWith(target + "(")) {
                    var cir = new CallbackInfoReturnable<>(target, true);
                    handler.setAccessible(true);
                    handler.invoke(null, amount, cir);
                    if (cir.isCancelled()) {
                        return cir.getReturnValue();
                    }
                }
            }
        }
        return null;
    }

    static MutableComponent ofBytes(long number) throws Exception {
        var text = inject("ofBytes", number);
        if (text != null) {
            return (MutableComponent) text;
        }
        var amount = (Tooltips.Amount) inject("getByteAmount", number);
        return Component.m_237113_(amount.digit() + amount.unit());
    }
}
