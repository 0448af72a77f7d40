package app.play;

/**
 * Declares no members of its own beyond what it extends.
 */
public interface TaskComponent extends d5.b_2 {

    interface TaskComponentFactory extends d5.b_2.a_2 {
    }
}
