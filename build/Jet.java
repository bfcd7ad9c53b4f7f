import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Rewrites one jar from the old support library to androidx: java -cp 'jetifier/*' build/Jet.java IN OUT (run by ResTool). */
public class Jet {
    public static void main(String[] a) throws Exception {
        Config c = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor p = Processor.Companion.createProcessor3(c, false, false, false, false, false, null);
        Set<FileMapping> s = new HashSet<>();
        s.add(new FileMapping(new File(a[0]), new File(a[1])));
        p.transform2(s, true, false);
    }
}
