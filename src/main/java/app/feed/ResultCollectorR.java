/*
 * Casts each success result to FeedApi.Bookmark and inserts it at the front of the caller's list,
 * then passes that same list to listener.a.
 */
package app.feed;

import java.util.ArrayList;

import n9.a_2;

public class ResultCollectorR implements FeedApi.Callback {
  
  public final ArrayList results;
  public final a_2.e_2 listener;
  
  public ResultCollectorR(ArrayList results, a_2.e_2 listener) {
    this.results = results;
    this.listener = listener;
  }
  
  @Override
  public void onSuccess(Object result) {
    // A result of any other type throws ClassCastException here, so nothing is added.
    addBookmark((FeedApi.Bookmark) result);
  }
  
  @Override
  public void onFailure(Throwable error) {
    listener.a(FeedApi.failureList(error));
  }
  
  public void addBookmark(FeedApi.Bookmark bookmark) {
    results.add(0, bookmark);
    listener.a(results);
  }
}
