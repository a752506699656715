// Build step (a Maven build's stand-in for ARouter's Gradle register plugin): writes into
// LogisticsCenter.loadRouterMap() a register(className) call for each ARouter$$Root$$*,
// ARouter$$Providers$$* and ARouter$$Interceptors$$* class in the classes folder, so that routes
// are found without scanning dex files. It also points ARouter's own classes at androidx, where
// they name the support library (as a Gradle build's jetifier does).
// usage: java -cp asm.jar:asm-commons.jar src/build/RegisterRoutes.java CLASSES_DIR
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * The routes folder must exist under the given classes folder: list() returns null when it is
 * missing, and Arrays.sort then throws. The pattern needs word characters after the last "$$", so
 * ARouter$$Root$$app.class is taken and a class of any other kind, such as
 * ARouter$$Group$$app.class, is not.
 */
public class RegisterRoutes {
    public static void main(String[] args) throws Exception {
        String pkg = "com/alibaba/android/arouter/routes";
        File center = new File(args[0], "com/alibaba/android/arouter/core/LogisticsCenter.class");
        String[] routes = new File(args[0], pkg).list((dir, name) -> name.matches(
                "ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class"));
        // Sorting fixes the order of the register calls, so each build writes them in the same
        // order.
        Arrays.sort(routes);
        // COMPUTE_MAXS makes ASM recompute the stack size that the added push-and-call pairs need.
        // Stack map frames are passed through as read.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        File pristine = new File(center.getPath() + ".orig");
        // The untouched class is saved once as .orig and every run reads from that copy, so
        // running the step again does not add a second set of register calls.
        if (!pristine.exists()) Files.copy(center.toPath(), pristine.toPath());
        new ClassReader(Files.readAllBytes(pristine.toPath())).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM9, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        // The calls go in front of each RETURN in loadRouterMap, so every way out
                        // of the method runs the whole list before returning.
                        if (opcode == Opcodes.RETURN) {
                            for (String route : routes) {
                                // Turns a file name into a class name, for example
                                // "ARouter$$Root$$app.class" becomes
                                // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
                                mv.visitLdcInsn((pkg + "/" + route.replace(".class", "")).replace('/', '.'));
                                mv.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        // The original RETURN is written after the inserted calls, so the method
                        // still ends as before.
                        super.visitInsn(opcode);
                    }
                };
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouter: registered " + String.join(", ", routes));

        SimpleRemapper androidx = new SimpleRemapper(Map.of(
                "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
                "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
                "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"));
        // This walks every class under the arouter package, including LogisticsCenter as just
        // written.
        try (var files = Files.walk(new File(args[0], "com/alibaba/android/arouter").toPath())) {
            for (var file : (Iterable<java.nio.file.Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(file);
                // ISO_8859_1 maps each byte to one char, so the ASCII name can be found in the
                // constant pool without parsing the class. Files that do not name the support
                // package are left as they are.
                if (!new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/v4/app/")) continue;
                // Flag 0 is enough here because remapping changes names only, not code size or
                // frames.
                ClassWriter out = new ClassWriter(0);
                // Type names are rewritten in descriptors, signatures and references. A support
                // class that is not in the map keeps its old name.
                new ClassReader(bytes).accept(new ClassRemapper(out, androidx), 0);
                Files.write(file, out.toByteArray());
            }
        }
    }
}
