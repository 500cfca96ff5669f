package unnamed;

/** The base of Kotlin lambdas compiled to Java, under the name some files use. */
public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
