/*
 * Casts each success result to String and prepends it to the list given at construction, then
 * hands that list to listener.a.
 */
package app.feed;

import java.util.ArrayList;

import n9.a_2;

public class ResultCollectorK implements FeedApi.Callback {
  
  public final ArrayList results;
  public final a_2.e_2 listener;
  
  public ResultCollectorK(ArrayList results, a_2.e_2 listener) {
    this.results = results;
    this.listener = listener;
  }
  
  @Override
  public void onSuccess(Object result) {
    addValue((String) result);
  }
  
  @Override
  public void onFailure(Throwable error) {
    listener.a(FeedApi.failureList(error));
  }
  
  public void addValue(String value) {
    // Index 0 keeps newest first: values "a" then "b" leave ["b", "a"].
    results.add(0, value);
    listener.a(results);
  }
}
