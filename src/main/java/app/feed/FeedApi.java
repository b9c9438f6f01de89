package app.feed;

import java.util.ArrayList;

/**
 * Callback and result types that the collectors implement and cast to, and the list that each
 * failure is passed on in.
 */
public class FeedApi {
  
  /** Callback for calls that give a result value. */
  public interface Callback {
    void onSuccess(Object result);
    
    void onFailure(Throwable error);
  }
  
  /** Callback for calls that give no result value. */
  public interface VoidCallback {
    void onSuccess();
    
    void onFailure(Throwable error);
  }
  
  /** A page of results. */
  public static class Page {
  }
  
  /** A single record. */
  public static class Record {
  }
  
  /** A thumbnail. */
  public static class Thumbnail {
  }
  
  /** A bookmark. */
  public static class Bookmark {
  }
  
  /**
   * Returns a new list, never the shared one, holding the error's class simple name and then its
   * message.
   */
  public static ArrayList failureList(Throwable error) {
    // A new list, so a failure never alters the shared results list.
    ArrayList list = new ArrayList();
    list.add(error.getClass().getSimpleName());
    // When the error has no message this element is null, and the list still has two elements.
    list.add(error.getMessage());
    return list;
  }
}
