package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.agreement.AgreementContent;
import com.jalvera.api.entities.publishing.doping.BasketSummaryIncludingDopingCampaigns;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

/**
 * Bireysel kullanıcılara ait bir sepetin sonucunu barındıran {@link Entity} sınıfıdır.
 *
 */

public class UserBasketResult extends Entity {

  /**
   * Nesnenin oluşturulmasına yardımcı olan {@link Creator} sınıfıdır.
   */
  public static final Parcelable.Creator<UserBasketResult> CREATOR = new Parcelable.Creator<UserBasketResult>() {

    @Override
    public UserBasketResult createFromParcel(Parcel inParcel) {
      UserBasketResult instance = new UserBasketResult();
      instance.readFromParcel(inParcel);
      return instance;
    }

    @Override
    public UserBasketResult[] newArray(int size) {
      return new UserBasketResult[size];
    }

  };

  /**
   * Toplam tutarı
   */
  private BigDecimal total;

  /**
   * Toplam alt tutar
   */
  private BigDecimal subTotal;

  /**
   * Toplam indirim
   */
  private BigDecimal discount;

  /**
   * Sepetteki ürünler
   *
   */
  private List<BasketItem> basketItems;

  /**
   * ilan veya ilanlar için kullanılabilir odeme tipleri
   */
  private JsonElement paymentOptions;

  /**
   * basket/agreement servisinden donen sonuc
   */
  private AgreementContent agreementContent;

  /**
   *
   * basket/withdrawalRights servisinden donen sonuc
   */
  private AgreementContent withdrawalRightsContent;

  /**
   * Satis icin genel bir il secmesi gerekmesi durumunda ionlemin hangi ile
   * yapilmasi gerektigi bilinir.
   */
  private String basketSpecialCity;

  /**
   * Sepetle ilgili uyarı mesajları.
   */
  private List<String> basketWarnMessages;

  /**
   * Ön sepet bilgileri kapsamındaki doping kampanya detayları.
   */
  private BasketSummaryIncludingDopingCampaigns basketSummaryIncludingDopingCampaigns;

  /**
   * Bankaya sağlanacak 3D secure bilgisi.
   */
  private Boolean threeDRequired;

  /**
   * The no-arg constructor is used by CREATOR, which fills the fields through readFromParcel.
   */
  public UserBasketResult() {
    super();
  }

  /**
   * UserBasketResult sınıfına ait sınıf içi alanları alan constructor
   *
   * @param total                 toplam tutar
   * @param subTotal              alt tutar
   * @param discount              indirim tutar
   * @param basketItems           basketItem nesneleri
   * @param paymentOptions        odemeSecenekleri nesneleri
   * @param agreementContent      Sozlesme icerigi
   * @param withdrawalRightsContent      Cayma hakki icerigi
   * @param basketWarnMessages Sepetle ilgili uyarı mesajları.
   */
  public UserBasketResult(final BigDecimal total, final BigDecimal subTotal, final BigDecimal discount, final List<BasketItem> basketItems,
    final JsonElement paymentOptions, AgreementContent agreementContent, final AgreementContent withdrawalRightsContent,
    final List<String> basketWarnMessages) {
    // basketSpecialCity, basketSummaryIncludingDopingCampaigns and threeDRequired are not set here
    // and stay null until a parcel read or a setter assigns them.
    super();
    this.total = total;
    this.subTotal = subTotal;
    this.discount = discount;
    this.basketItems = basketItems;
    this.paymentOptions = paymentOptions;
    this.agreementContent = agreementContent;
    this.withdrawalRightsContent = withdrawalRightsContent;
    this.basketWarnMessages = basketWarnMessages;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;
    final UserBasketResult that = (UserBasketResult) other;
    // All eleven fields take part, matching the fields hashed in hashCode, so equal objects hash
    // alike.
    return !(!Objects.equals(this.total, that.total)
      || !Objects.equals(this.subTotal, that.subTotal)
      || !Objects.equals(this.discount, that.discount)
      || !Objects.equals(this.basketItems, that.basketItems)
      || !Objects.equals(this.basketSummaryIncludingDopingCampaigns, that.basketSummaryIncludingDopingCampaigns)
      || !Objects.equals(this.paymentOptions, that.paymentOptions)
      || !Objects.equals(this.agreementContent, that.agreementContent)
      || !Objects.equals(this.withdrawalRightsContent, that.withdrawalRightsContent)
      || !Objects.equals(this.basketSpecialCity, that.basketSpecialCity)
      || !Objects.equals(this.basketWarnMessages, that.basketWarnMessages)
      || !Objects.equals(this.threeDRequired, that.threeDRequired));
  }

  /**
   * Sözleşme nesnesini geri dönen metot
   *
   * @return sözleşme nesnesini geri döner
   */
  public AgreementContent getAgreementContent() {
    return agreementContent;
  }

  /**
   * Sepet nesnesini geri donen metottur.
   *
   * @return sepet nesnesini geri döner
   */
  public List<BasketItem> getBasketItems() {
    // Copies basketItems into an ImmutableList the first time it is read, so callers cannot change
    // the stored list. A null list is returned as null and left alone.
    List<BasketItem> ref = basketItems;
    if (ref == null) return null;
    if (!(ref instanceof ImmutableList)) {
      // Double-checked under the instance lock so two threads reading at once copy the list only
      // once; the second check re-reads the field inside the lock.
      synchronized(this) {
        ref = basketItems;
        if (!(ref instanceof ImmutableList)) {
          basketItems = ImmutableList.copyOf(ref);
        }
      }
    }
    return basketItems;
  }

  public String getBasketSpecialCity() {
    return basketSpecialCity;
  }

  /**
   * Ön sepet bilgileri kapsamındaki doping kampanya detaylarını döndürür.
   *
   * @return Ön sepet bilgileri kapsamındaki doping kampanya detaylarını döndürür.
   */
  public BasketSummaryIncludingDopingCampaigns getBasketSummaryIncludingDopingCampaigns() {
    return basketSummaryIncludingDopingCampaigns;
  }

  public List<String> getBasketWarnMessage() {
    return basketWarnMessages;
  }

  /**
   * Toplam indirim tutarını geri döndürür.
   *
   * @return Toplam indirim tutarı
   */
  public BigDecimal getDiscount() {
    return discount;
  }

  /**
   * Ilan veya ilanlar için kullanılabilir odeme tiplerini geri donen metottur.
   *
   * @return ilan veya ilanlar için kullanılabilir odeme tiplerini
   */
  public JsonElement getPaymentOptions() {
    return paymentOptions;
  }

  /**
   *
   * @return toplam alt tutarı geri döner
   */
  public BigDecimal getSubTotal() {
    return subTotal;
  }

  public Boolean getThreeDRequired() {
    return threeDRequired;
  }

  /**
   * @return toplam tutarı geri döner
   */
  public BigDecimal getTotal() {
    return total;
  }

  public AgreementContent getWithdrawalRightsContent() {
    return withdrawalRightsContent;
  }

  @Override
  public int hashCode() {
    return Objects.hash(total, subTotal, discount, basketItems, basketSummaryIncludingDopingCampaigns, paymentOptions, agreementContent, withdrawalRightsContent,
      basketSpecialCity, basketWarnMessages, threeDRequired);
  }

  @Override
  public void readFromParcel(final Parcel inParcel) {
    // Fields are read in exactly the order writeToParcel writes them: the three amounts, the
    // special city, items, payment options, the three parcelables, warnings, then the 3D flag.
    // Changing one side without the other shifts every later read.
    total = (BigDecimal) inParcel.readSerializable();
    subTotal = (BigDecimal) inParcel.readSerializable();
    discount = (BigDecimal) inParcel.readSerializable();
    basketSpecialCity = inParcel.readString();

    basketItems = ParcelHelper.readList(inParcel);
    paymentOptions = ParcelHelper.readJsonElement(inParcel);
    agreementContent = (AgreementContent) LongListParcelHelper.readParcelable(inParcel);
    withdrawalRightsContent = (AgreementContent) LongListParcelHelper.readParcelable(inParcel);
    basketSummaryIncludingDopingCampaigns = (BasketSummaryIncludingDopingCampaigns) LongListParcelHelper.readParcelable(inParcel);
    // The read list is wrapped as an ImmutableList, so after unparceling the warning list returned
    // by the getter cannot be modified.
    inParcel.readStringList(basketWarnMessages = new ArrayList<>());
    basketWarnMessages = ImmutableList.copyOf(basketWarnMessages);
    threeDRequired = ParcelHelper.readBoolean(inParcel);
  }

  public void setBasketSummaryIncludingDopingCampaigns(BasketSummaryIncludingDopingCampaigns basketSummaryIncludingDopingCampaigns) {
    this.basketSummaryIncludingDopingCampaigns = basketSummaryIncludingDopingCampaigns;
  }

  @Override
  public void writeToParcel(final Parcel outParcel, final int flags) {
    outParcel.writeSerializable(total);
    outParcel.writeSerializable(subTotal);
    outParcel.writeSerializable(discount);
    outParcel.writeString(basketSpecialCity);

    // The same helper pair must be used on both sides, because ParcelHelper.readList and
    // readJsonElement decode what these writes produce.
    ParcelHelper.writeList(basketItems, outParcel, flags);
    ParcelHelper.writeJsonElement(paymentOptions, outParcel);
    LongListParcelHelper.writeParcelable(outParcel, flags, agreementContent);
    LongListParcelHelper.writeParcelable(outParcel, flags, withdrawalRightsContent);
    LongListParcelHelper.writeParcelable(outParcel, flags, basketSummaryIncludingDopingCampaigns);
    outParcel.writeStringList(basketWarnMessages);
    ParcelHelper.writeBoolean(threeDRequired, outParcel);
  }

}
