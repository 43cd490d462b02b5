/*
 * Holds demographic figures parsed by Gson: population counts keyed by location and by age,
 * education shares, average age, total population, and sex and marriage breakdowns. Each field has
 * a plain getter and setter and no other logic.
 */
package com.jalvera.arch.model.response;

import com.google.gson.annotations.SerializedName;
import com.jalvera.model.realestateindex.entity.MarriageType;
import com.jalvera.model.realestateindex.entity.SexType;

import java.util.HashMap;

public class DemographicInfoResponse {

  /**
   * Gson fills each map from the matching JSON object; a missing key leaves the field null.
   */
  @SerializedName("locationPopulations")
  private HashMap<String, Integer> locationPopulations;
  @SerializedName("agePopulations")
  private HashMap<String, Integer> agePopulations;
  /**
   * Boxed so an absent average stays null instead of reading as zero.
   */
  @SerializedName("averageAge")
  private Double averageAge;
  /**
   * Primitive, so a missing "population" key leaves it at 0, which cannot be told apart from a
   * real zero.
   */
  @SerializedName("population")
  private int population;
  @SerializedName("education")
  private HashMap<String, Double> education;
  @SerializedName("sex")
  private SexType sex;
  @SerializedName("marriage")
  private MarriageType marriage;

  /**
   * Returns the stored map itself, so callers that modify it change this object's data.
   */
  public HashMap<String, Integer> getAgePopulations() {
    return agePopulations;
  }

  public Double getAverageAge() {
    return averageAge;
  }

  public HashMap<String, Double> getEducation() {
    return education;
  }

  public HashMap<String, Integer> getLocationPopulations() {
    return locationPopulations;
  }

  public MarriageType getMarriage() {
    return marriage;
  }

  public int getPopulation() {
    return population;
  }

  public SexType getSex() {
    return sex;
  }

  /**
   * Keeps the passed map reference rather than a copy.
   */
  public void setAgePopulations(HashMap<String, Integer> agePopulations) {
    this.agePopulations = agePopulations;
  }

  public void setAverageAge(Double averageAge) {
    this.averageAge = averageAge;
  }

  public void setEducation(HashMap<String, Double> education) {
    this.education = education;
  }

  public void setLocationPopulations(
      HashMap<String, Integer> locationPopulations) {
    this.locationPopulations = locationPopulations;
  }

  public void setMarriage(MarriageType marriage) {
    this.marriage = marriage;
  }

  public void setPopulation(int population) {
    this.population = population;
  }

  public void setSex(SexType sex) {
    this.sex = sex;
  }
}
