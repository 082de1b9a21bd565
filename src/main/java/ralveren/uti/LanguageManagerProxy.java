/*
 * Keeps an extra en_us translation map loaded while another language is selected. init captures
 * the existing language manager and registers a new instance as a resource reload listener. On
 * each reload, func_195410_a sets currentLangIsUs, and for any other language builds an en_us
 * ClientLanguageMap from the reloaded resources and passes it to LanguageMapProxy.applyNewProxy.
 * The remaining overrides forward to the captured manager, so init must run before any of them or
 * before a reload, while both static fields are still null.
 */
package ralveren.uti;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.SortedSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.ClientLanguageMap;
import net.minecraft.client.resources.Language;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.resources.IReloadableResourceManager;
import net.minecraft.resources.IResourceManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.resource.IResourceType;

/**
 * 语言管理器代理, 其余接口委托给原本的LanguageManager
 * 将此实例注册成资源包监听器, 资源重载时为非en_us语言额外生成en_us语言图并挂载到LanguageMapProxy
 */
@OnlyIn(Dist.CLIENT)
public class LanguageManagerProxy extends LanguageManager {
    /**
     * 原本的语言管理器, 在需要使用时转交任务
     */
    private static LanguageManager origLanguageManager;
    /* ------------------ 单例成员 ------------------ */
    /**
     * LanguageManagerProxy单例
     */
    private static LanguageManagerProxy proxy;
    
    public LanguageManagerProxy(final String language) {
        super(language);
    }

    public static void init() {
        final Minecraft mc = Minecraft.func_71410_x();

        origLanguageManager = mc.func_135016_M();
        proxy =  new LanguageManagerProxy(mc.field_71474_y.field_74363_ab);
        final IReloadableResourceManager resmgr = (IReloadableResourceManager) mc.func_195551_G();
        // Registering here is what makes func_195410_a run on every later resource reload.
        resmgr.func_219534_a(proxy);
    }
    
    /* ------------------ 拦截逻辑 ------------------ */
    /**
     * 资源重载时记录当前语言是否为en_us, 否则生成en_us语言图并挂载代理
     */
    public void func_195410_a(final IResourceManager resourceManager) {
        final String currentLangCode = Minecraft.func_71410_x().field_71474_y.field_74363_ab;
        // Calling equals on the literal gives false, not an exception, when the code is null.
        if("en_us".equals(currentLangCode)) {
            currentLangIsUs = true;
        } else {
            currentLangIsUs = false;

            // 创建一个仅含en_us语言的列表
            final Language language = origLanguageManager.func_191960_a("en_us");
            // A single-element list limits the new map to en_us entries only.
            final List<Language> list = Lists.newArrayList(language);

            // 创建一个新的en_us语言图
            final ClientLanguageMap clientLanguageMapUs = ClientLanguageMap.func_239497_a_(resourceManager, list);

            // 挂载代理
            LanguageMapProxy.applyNewProxy(clientLanguageMapUs);
        }
    }

    /* ------------------ 委托逻辑 ------------------ */
    /**
     * 委托设置当前语言
     */
    @Override
    public void func_135045_a(final Language currentLanguageIn) {
        // Forwarding keeps the original manager as the owner of the selected language, so the
        // state built by super(language) is not used here.
        origLanguageManager.func_135045_a(currentLanguageIn);
    }

    /**
     * 委托获取当前语言
     */
    @Override
    public Language func_135041_c() {
        return origLanguageManager.func_135041_c();
    }

    /**
     * 直接获取原排序集
     */
    @Override
    public SortedSet<Language> func_135040_d() {
        return origLanguageManager.func_135040_d();
    }

    /**
     * 直接获取语言
     */
    @Override
    public Language func_191960_a(final String languageCode) {
        return origLanguageManager.func_191960_a(languageCode);
    }

    @Override
    public IResourceType getResourceType() {
        return origLanguageManager.getResourceType();
    }

    /**
     * Stays false until the first reload sets it.
     */
    public static boolean currentLangIsUs;
}
