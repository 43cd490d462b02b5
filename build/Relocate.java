/*
 * Rewrites a jar entry by entry, reading args[0] and writing args[1]. Class files go through ASM's
 * ClassRemapper, which hands every internal type name to the remapper below. All other entries are
 * copied byte for byte under the same name.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Copies a jar built for the shaded Kotlin compiler, moving org.jetbrains.kotlin.com.intellij back to com.intellij. */
public class Relocate {
    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // Dropping the first 21 characters, the length of org/jetbrains/kotlin/, turns
                // org/jetbrains/kotlin/com/intellij/psi/PsiElement into
                // com/intellij/psi/PsiElement; other names pass unchanged.
                return name.startsWith("org/jetbrains/kotlin/com/intellij/") ? name.substring(21) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
