package ralveren.uti.config;

/**
 * Simple Singleton Class.
 */
public class Config {
    /**
     * Eager singleton. setInstance swaps it, and callers read getInstance() each time, so a new
     * instance takes effect on the next read.
     */
    private static Config config = new Config();

    /* debug log. */
    public boolean debugLog;

    /* append both language on item tooltip title. */
    public boolean dispBothLanguagesOnTooltip = true;

    /* display both language for JadeCompat. */
    public boolean dispBothLanguagesOnJade = true;

    /* display both language for WthitCompat. */
    public boolean dispBothLanguagesOnWthit = true;

    /* replace item hover name. */
    public boolean replaceItemNames = true;

    /* sub-language. */
    public String subLanguage = "en_us";

    /* insert sub-language name into first-line. */
    public boolean subLangOn1stLine = false;

    /**
     * Constructor.
     */
    public Config() {
        this.debugLog = false;
    }

    /**
     * get Config instance.
     * @return Config: instance
     */
    public static Config getInstance()  {
        return config;
    }

    /**
     * set Config instance.
     * @param conf: config instance
     */
    public static void setInstance(Config conf)  {
        // Not null-checked: a null here makes every later getInstance() field read throw.
        config = conf;
    }
}
