/*
 * Pairs a switch value with a list of K6_NoDisturb entries, storing the list reference the caller
 * passes.
 */
package ce.com.cenewbluesdk.entity.k6;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class K6NoDisturbSummary implements Serializable {

    int swit;
    ArrayList<K6_NoDisturb> list;

    public K6NoDisturbSummary(int swit, ArrayList<K6_NoDisturb> list) {
        this.swit = swit;
        this.list = list;
    }

    public ArrayList<K6_NoDisturb> getList() {
        return list;
    }

    public int getSwit() {
        return swit;
    }

    public void setList(ArrayList<K6_NoDisturb> list) {
        this.list = list;
    }

    public void setSwit(int swit) {
        this.swit = swit;
    }

    @Override
    public String toString() {
        return "K6NoDisturbSummary{" +
                "swit=" + swit +
                ", list=" + Arrays.toString(list.toArray()) +
                '}';
    }
}
