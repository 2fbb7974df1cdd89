/*
 * Forge mod entry point, which the mod loader constructs with its loading context at startup.
 */
package com.ralneza.qc_fixer;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(QCF.MODID)
public class QCF
{
    public static final String MODID = "qc_fixer";


    public QCF(FMLJavaModLoadingContext context)
    {
        context.getModEventBus();
    }

}
