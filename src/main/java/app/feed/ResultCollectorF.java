/*
 * Casts each success result to List and inserts it as a single element at the front of the
 * caller's list, then passes that list to listener.a.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import n9.a_2;

public class ResultCollectorF implements FeedApi.Callback {
  
  public final ArrayList results;
  public final a_2.e_2 listener;
  
  public ResultCollectorF(ArrayList results, a_2.e_2 listener) {
    this.results = results;
    this.listener = listener;
  }
  
  @Override
  public void onSuccess(Object result) {
    addList((List) result);
  }
  
  @Override
  public void onFailure(Throwable error) {
    listener.a(FeedApi.failureList(error));
  }
  
  public void addList(List list) {
    // The list is nested rather than merged: a three-item result grows the list by one entry.
    results.add(0, list);
    listener.a(results);
  }
}
