// Stand-in for kotlin.jvm.internal.Lambda under the shrunk package internal; extends the kotlin-stdlib class.
package internal;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
