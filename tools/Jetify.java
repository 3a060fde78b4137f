/*
 * Uses ASM to read each .class file under the folder named by the first argument, routes every
 * type name through a prefix-swapping remapper backed by MAP, and writes the result back to the
 * same path.
 */
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Points library classes built against the old Android support library at the AndroidX classes
 * that replaced them (what Android's jetifier does): rewrites every .class file under the given
 * folder in place. aapt.sh runs it over the SmartRefreshLayout classes.
 */
public class Jetify {
    /**
     * The first matching prefix wins, so the ViewPager entry must stay above the broader
     * android/support/v4/view/ entry, or ViewPager would map into androidx/core/view/.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // For example, android/support/v4/view/ViewCompat matches the third entry and
                    // becomes androidx/core/view/ViewCompat.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        try (var files = Files.walk(Paths.get(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // Flags 0 recompute neither frames nor max stack; the values read are reused,
                // which suffices since only names change.
                ClassWriter out = new ClassWriter(0);
                new ClassReader(Files.readAllBytes(p)).accept(new ClassRemapper(out, remapper), 0);
                Files.write(p, out.toByteArray());
            }
        }
    }
}
