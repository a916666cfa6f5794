package i3;

/** Kinds 0 (resume) and 1 (create): the update-info task's success listener; hands the info to its callback. */
public final class a_2 {
    private final f_2 callback;

    public a_2(int kind, f_2 callback) {
        this.callback = callback;
    }

    public void a(fa.a_2 info) {
        callback.a(info);
    }
}
