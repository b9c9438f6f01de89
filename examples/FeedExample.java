import app.feed.AltResultCollectorA;
import app.feed.AltResultCollectorG;
import app.feed.AltResultCollectorH;
import app.feed.FeedApi;
import app.feed.ResultCollectorA;
import app.feed.ResultCollectorB;
import app.feed.ResultCollectorE;
import app.feed.ResultCollectorF;
import app.feed.ResultCollectorI;
import app.feed.ResultCollectorR;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import n9.a_2;

/**
 * Example: one shared list, a listener that prints each list it is given, and a collector of each
 * kind. Run after the build with {@code java -cp target/classes examples/FeedExample.java}.
 */
public class FeedExample {
  
  public static void main(String[] args) {
    // Every collector below adds to this one list at its head, so by the end it holds the results
    // in reverse call order.
    ArrayList shared = new ArrayList();
    a_2.e_2 listener = list -> System.out.println("listener got " + describe(list));
    new ResultCollectorA(shared, listener).onSuccess(new FeedApi.Page());
    new AltResultCollectorH(shared, listener).onSuccess(new FeedApi.Page());
    new AltResultCollectorA(shared, listener).onSuccess(new FeedApi.Record());
    new AltResultCollectorG(shared, listener).onSuccess(new FeedApi.Thumbnail());
    new ResultCollectorR(shared, listener).onSuccess(new FeedApi.Bookmark());
    new ResultCollectorI(shared, listener).onSuccess("hello");
    new ResultCollectorF(shared, listener).onSuccess(Arrays.asList("x", "y"));
    // This collector takes no value and adds null at the head.
    new ResultCollectorE(shared, listener).onSuccess();
    // A failure hands the listener a new list of error name and message, so the print after it
    // still shows the eight earlier results.
    new ResultCollectorB(shared, listener).onFailure(new IllegalStateException("offline"));
    System.out.println("shared list after the failure " + describe(shared));
  }
  
  /** Shows result objects by their type name; strings, lists and nulls as they are. */
  static String describe(List list) {
    // Page, Record, Thumbnail and Bookmark declare no toString, so they are shown by simple name
    // to keep the output readable.
    return list.stream().map(e -> e == null || e instanceof String || e instanceof List
        ? String.valueOf(e) : e.getClass().getSimpleName()).collect(Collectors.toList()).toString();
  }
}
