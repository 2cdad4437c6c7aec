/*
 * Loads R's nested class named by args[0] and prints its static int field args[1] as eight hex
 * digits.
 */
import com.altevia.ljinfo.R;

public class ResourceId {
    public static void main(String[] args) throws Exception {
        Class<?> kind = Class.forName(R.class.getName() + "$" + args[0]);
        System.out.println(String.format("0x%08x", kind.getField(args[1]).getInt(null)));
    }
}
