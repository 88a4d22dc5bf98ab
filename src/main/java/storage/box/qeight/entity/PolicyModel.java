package storage.box.qeight.entity;

/**
 * The server's answer to api/getPolicy.
 */
public class PolicyModel {
    /**
     * Public fields with no defaults beyond Java's; obj is null until set.
     */
    public int code;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
