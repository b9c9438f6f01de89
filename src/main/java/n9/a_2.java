package n9;

import java.util.ArrayList;

/**
 * Holds the listener type that each collector is handed; the library's caller implements it.
 */
public class a_2 {
  
  /** Listener that is passed each list a collector hands on. */
  public interface e_2 {
    /**
     * On success this is the shared results list itself; on failure it is a separate list.
     */
    void a(ArrayList list);
  }
}
