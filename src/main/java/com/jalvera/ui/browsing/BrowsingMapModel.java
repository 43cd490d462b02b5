/*
 * Holds one map marker's data for browsing, for either a classified or an estate project:
 * position, price, title, image, promotions and category breadcrumb ids. Two static factories turn
 * a ClassifiedSummaryObject or an EstateProjectSearchItem into a model, choosing the constructor
 * by kind. Helper methods derive the virtual-tour flag and the breadcrumb id lists. After a model
 * is built, only visited, selected and thumbnailUrl change through setters. Identity for equals
 * and hashCode rests on projectId alone.
 */
package com.jalvera.ui.browsing;

import com.jalvera.model.account.base.entity.PriceRange;
import com.jalvera.model.account.base.entity.StoreObject;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;
import com.jalvera.model.classifieds.request.ClassifiedCharacteristicType;
import com.jalvera.model.estate.CategoryBreadcrumb;
import com.jalvera.model.estate.EstateProjectSearchItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class BrowsingMapModel {
   /**
    * Category breadcrumb ids as strings, in breadcrumb order; getCategoryBreadcrumb returns this
    * list as is.
    */
   public List breadcrumbIds;
   public long id;
   public ClassifiedCharacteristicType characteristicType;
   public double latitude;
   public double longitude;
   public String currency;
   public String location;
   public boolean visited;
   public boolean selected;
   /**
    * Stays 0 with the no-arg and project-search constructors. fromClassifiedSummary sets -1 for
    * non-project items and the project summary id for projects.
    */
   public long projectId;
   public double price;
   public String title;
   public String imageUrl;
   public String deliveryDate;
   public StoreObject store;
   /**
    * No constructor sets this, so it stays null until setThumbnailUrl is called.
    */
   public String thumbnailUrl;
   /**
    * Promotion codes scanned by hasActivePromotion; null means no promotions.
    */
   public int[] activePromotions;
   public PriceRange priceRange;
   public boolean virtualTour;

   public BrowsingMapModel() {
   }

   /**
    * Full constructor used by fromClassifiedSummary. price and projectId are unboxed, so a null
    * for either throws NullPointerException.
    */
   public BrowsingMapModel(long id, Double price, String currency, boolean visited, boolean selected, double latitude, double longitude, String location, String title, String imageUrl, StoreObject store, int[] activePromotions, ClassifiedCharacteristicType characteristicType, PriceRange priceRange, String deliveryDate, Integer projectId, boolean virtualTour, List breadcrumbIds) {
      this.id = id;
      this.price = price;
      this.visited = visited;
      this.selected = selected;
      this.latitude = latitude;
      this.longitude = longitude;
      this.currency = currency;
      this.location = location;
      this.title = title;
      this.store = store;
      this.imageUrl = imageUrl;
      this.activePromotions = activePromotions;
      this.characteristicType = characteristicType;
      this.priceRange = priceRange;
      this.deliveryDate = deliveryDate;
      this.projectId = (long)projectId;
      this.virtualTour = virtualTour;
      this.breadcrumbIds = breadcrumbIds;
   }

   /**
    * Project constructor used for estate search items. characteristicType is fixed to PROJECT,
    * store, activePromotions and thumbnailUrl stay null, and projectId stays 0.
    */
   public BrowsingMapModel(long id, Double price, String currency, boolean visited, boolean selected, double latitude, double longitude, String location, String title, String imageUrl, PriceRange priceRange, String townName, String cityName, String deliveryDate, boolean virtualTour, List breadcrumbIds) {
      this.id = id;
      this.price = price;
      this.visited = visited;
      this.selected = selected;
      this.latitude = latitude;
      this.longitude = longitude;
      this.currency = currency;
      this.location = location;
      this.title = title;
      this.imageUrl = imageUrl;
      this.characteristicType = ClassifiedCharacteristicType.PROJECT;
      this.priceRange = priceRange;
      // Overwrites the location argument set above. A town "A" and city "B" give "A, B", and a
      // null part is written as "null".
      this.location = townName + ", " + cityName;
      this.deliveryDate = deliveryDate;
      this.virtualTour = virtualTour;
      this.breadcrumbIds = breadcrumbIds;
   }

   public static BrowsingMapModel fromClassifiedSummary(ClassifiedSummaryObject object) {
      // Project items take title, coordinates, location, thumbnail and delivery text from the
      // project summary, and use the price range's minimum as the price; the project summary and
      // its price range must be non-null on this branch. Other items take the top-level fields,
      // with no delivery date and projectId -1.
      return object.getClassifiedCharacteristicType() == ClassifiedCharacteristicType.PROJECT ? new BrowsingMapModel(object.getId(), object.getProjectSummary().getPriceRange().getMinPrice(), object.getCurrency(), object.isVisited(), object.isSelected(), object.getProjectSummary().getLat(), object.getProjectSummary().getLon(), object.getProjectSummary().getLocationText(), object.getProjectSummary().getTitle(), object.getProjectSummary().getThumbnail(), object.getStore(), object.getActivePromotions(), object.getClassifiedCharacteristicType(), object.getProjectSummary().getPriceRange(), object.getProjectSummary().getDeliveryDateText(), object.getProjectSummary().getId(), hasVirtualTourFlag(object), getBreadcrumbIds(object)) : new BrowsingMapModel(object.getId(), object.getPrice(), object.getCurrency(), object.isVisited(), object.isSelected(), object.getLatitude(), object.getLongitude(), object.getLocation(), object.getTitle(), object.getImageUrl(), object.getStore(), object.getActivePromotions(), object.getClassifiedCharacteristicType(), object.getPriceRange(), (String)null, -1, hasVirtualTourFlag(object), getBreadcrumbIds(object));
   }

   public static BrowsingMapModel fromEstateProjectSearchItem(EstateProjectSearchItem item) {
      // The quartet name is passed as location but the constructor replaces it with "town, city".
      // The price is the minimum, the range spans minimum to maximum, and virtual tour is always
      // false.
      return new BrowsingMapModel(Long.valueOf(item.getId()), item.getMinPrice(), item.getCurrency(), item.isVisited(), item.isSelected(), item.getLatitude(), item.getLongitude(), item.getQuartetName(), item.getProjectName(), item.getProjectPhoto(), new PriceRange(item.getMinPrice(), item.getMaxPrice()), item.getTownName(), item.getCityName(), item.getDeliveryDate(), false, getEstateBreadcrumbIds(item));
   }

   /**
    * A null object or null flags yields false instead of throwing.
    */
   public static boolean hasVirtualTourFlag(ClassifiedSummaryObject object) {
      return object != null && object.getFlags() != null && object.getFlags().contains("hasVirtualTour");
   }

   /**
    * Converts each breadcrumb id to a string, keeping the order. An empty breadcrumb list gives an
    * empty list; a null one throws NullPointerException.
    */
   public static List getEstateBreadcrumbIds(EstateProjectSearchItem item) {
      ArrayList ids = new ArrayList();
      Iterator iterator = item.getCategoryBreadcrumb().iterator();

      while(iterator.hasNext()) {
         CategoryBreadcrumb breadcrumb = (CategoryBreadcrumb)iterator.next();
         ids.add(String.valueOf(breadcrumb.getId()));
      }

      return ids;
   }

   /**
    * Same conversion as getEstateBreadcrumbIds, applied to the BreadcrumbItem entries of a
    * classified summary.
    */
   public static List getBreadcrumbIds(ClassifiedSummaryObject object) {
      ArrayList ids = new ArrayList();
      Iterator iterator = object.getCategoryBreadcrumb().iterator();

      while(iterator.hasNext()) {
         BreadcrumbItem breadcrumbItem = (BreadcrumbItem)iterator.next();
         ids.add(String.valueOf(breadcrumbItem.getId()));
      }

      return ids;
   }

   public void setVisited(boolean visited) {
      this.visited = visited;
   }

   public List getCategoryBreadcrumb() {
      return this.breadcrumbIds;
   }

   /**
    * Throws NullPointerException if characteristicType is null, as it is after the no-arg
    * constructor.
    */
   public String getCharacteristicTypeName() {
      return this.characteristicType.name();
   }

   public StoreObject getStore() {
      return this.store;
   }

   public String getCurrency() {
      return this.currency;
   }

   public String getDeliveryDate() {
      return this.deliveryDate;
   }

   public long getItemId() {
      return this.id;
   }

   public String getImageUrl() {
      return this.imageUrl;
   }

   public double getLatitude() {
      return this.latitude;
   }

   public String getLocation() {
      return this.location;
   }

   public double getLongitude() {
      return this.longitude;
   }

   public double getPrice() {
      return this.price;
   }

   public PriceRange getPriceRange() {
      return this.priceRange;
   }

   public String getTitle() {
      return this.title;
   }

   public String getThumbnailUrl() {
      return this.thumbnailUrl;
   }

   /**
    * Linear scan of activePromotions. For {3, 7} and promotion 7, the second step returns true; a
    * null array returns false.
    */
   public boolean hasActivePromotion(int promotion) {
      if (this.activePromotions == null) {
         return false;
      } else {
         int[] promotions = this.activePromotions;
         int length = promotions.length;

         for(int index = 0; index < length; ++index) {
            int activePromotion = promotions[index];
            if (activePromotion == promotion) {
               return true;
            }
         }

         return false;
      }
   }

   public boolean isVirtualTourEnabled() {
      return this.virtualTour;
   }

   public boolean isProject() {
      return this.characteristicType == ClassifiedCharacteristicType.PROJECT;
   }

   public boolean isSelected() {
      return this.selected;
   }

   public boolean isVisited() {
      return this.visited;
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   public void setThumbnailUrl(String thumbnailUrl) {
      this.thumbnailUrl = thumbnailUrl;
   }

   /**
    * Compares projectId only, matching hashCode. Other fields such as id and the coordinates take
    * no part.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrowsingMapModel)) {
         return false;
      } else {
         BrowsingMapModel model = (BrowsingMapModel)other;
         return this.projectId == model.projectId;
      }
   }

   public int hashCode() {
      return Objects.hash(this.projectId);
   }
}
