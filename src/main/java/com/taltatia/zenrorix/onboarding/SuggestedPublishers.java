/*
 * Holds the two retailer lists for the onboarding screen and answers whether any of them is
 * already a favorite. Suggested retailers are parsed from the suggestedPublishers array of a JSON
 * response, while nearby retailers and the selection flag are set from outside. hasFavorite joins
 * both lists, checks each against the favorite repository on the I/O scheduler, and reports the
 * answer on the UI scheduler. The constructor must receive a Context so injection can fill the
 * network, repository and scheduler fields before any load.
 */
package com.taltatia.zenrorix.onboarding;

import android.content.Context;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.favorites.data.FavoriteType;
import com.taltatia.zenrorix.favorites.data.SimpleFavorable;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SuggestedPublishers {

  @Inject
  NetworkConnector networkConnector;

  @Inject
  FavoriteRepository favoriteRepository;

  @Inject
  SchedulersProvider schedulersProvider;

  private List<SuggestedPublisher> suggestedRetailers;

  private List<SuggestedPublisher> nearRetailers;

  private boolean hasSelectedRetailers = false;

  private static final String JSON_ARRAY_SUGGESTED_PUBLISHERS = "suggestedPublishers";

  public SuggestedPublishers(Context context) {
    AppDependencyInjection.getComponent(context).inject(this);
  }

  public List<SuggestedPublisher> getSuggestedRetailers() {
    return suggestedRetailers;
  }

  /**
   * Leaves suggestedRetailers null when the response is null or the array is empty, so callers
   * must treat null as "no items". A missing array key raises JSONException, and a response of 3
   * objects yields a list of 3 in array order.
   */
  public void loadSuggestedRetailers(String webServiceUrl) throws IOException, JSONException {
    JSONObject jsonResult = networkConnector.getHttpJson(webServiceUrl);

    if (jsonResult == null) {
      Hipster.e("jsonResult is null").send();
      return;
    }

    JSONArray array = jsonResult.getJSONArray(JSON_ARRAY_SUGGESTED_PUBLISHERS);

    int length = array.length();
    Hipster.d("suggested publisher size %d", length);

    if (length != 0) {
      suggestedRetailers = new ArrayList<>();
    } else {
      return;
    }

    SuggestedPublisher item;
    for (int i = 0; i < length; i++) {
      item = new SuggestedPublisher(array.getJSONObject(i));
      suggestedRetailers.add(item);
    }
  }

  public List<SuggestedPublisher> getNearRetailers() {
    return nearRetailers;
  }

  public void setNearRetailers(List<SuggestedPublisher> nearRetailers) {
    this.nearRetailers = nearRetailers;
  }

  /**
   * The lists are read when the Single is subscribed, not when it is created. first(false) emits
   * true as soon as any retailer is favorited and false when none is or both lists are null or
   * empty. Results reach the UI scheduler, so subscribers may update views directly.
   */
  public Single<Boolean> hasFavorite() {
    return
      Single.fromCallable(() -> {
        List<SuggestedPublisher> retailers = new ArrayList<>();
        if (suggestedRetailers != null) {
          retailers.addAll(suggestedRetailers);
        }
        if (nearRetailers != null) {
          retailers.addAll(nearRetailers);
        }
        return retailers;
      })
      .flatMapObservable(Observable::fromIterable)
      .map(retailer -> new SimpleFavorable(FavoriteType.RETAILER, String.valueOf(retailer.getId())))
      .flatMap(favorable -> favoriteRepository.isFavorited(favorable).toObservable())
      .filter(isFavorite -> isFavorite)
      .first(false)
      .subscribeOn(schedulersProvider.io())
      .observeOn(schedulersProvider.ui());
  }

  public boolean hasSelectedRetailers() {
    return hasSelectedRetailers;
  }

  public void setHasSelectedRetailers(boolean hasSelectedRetailers) {
    this.hasSelectedRetailers = hasSelectedRetailers;
  }

  /**
   * Empties the lists in place without nulling them, so any holder of the same list objects also
   * sees them emptied.
   */
  public void clear() {
    if (suggestedRetailers != null) {
      suggestedRetailers.clear();
    }
    if (nearRetailers != null) {
      nearRetailers.clear();
    }
  }
}
