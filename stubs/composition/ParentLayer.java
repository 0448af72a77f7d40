// Stand-in for Lottie's com.airbnb.lottie.model.layer.BaseLayer (invented name composition.ParentLayer); only named as a parameter type.
package composition;

public abstract class ParentLayer {
}
