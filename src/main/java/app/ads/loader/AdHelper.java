/*
 * Holds one person's contact, address and profile data as fifty public, directly writable fields,
 * and renders them as a single text line through toString. No constructor, setter or check is
 * present, so callers fill the fields directly and any field left unset stays null. toString reads
 * every field exactly once, putting a decoded prefix from StringDecoder before each value.
 */
package app.ads.loader;

import java.util.Arrays;

import codec.StringDecoder;

/**
 * Field values are never checked or normalized here, so whatever callers assign is exactly what
 * toString prints.
 */
public class AdHelper {
    /**
     * Every String field starts as null, and toString prints an unset field as the text null
     * because Java string concatenation turns a null reference into "null".
     */
    public String dateOfBirth;
    public String salutation;
    public String maidenName;
    public String middleName;
    public String middleInitial;
    public String secondaryEmail;
    public String lastName;
    public String faxExtension;
    public String postalCode;
    public String apartment;
    public String district;
    public String city;
    public String nickName2;
    public String suffix;
    public String region;
    public String jobTitle;
    public String street;
    public String householdName;
    public String gender;
    public String province;
    /**
     * birthDate and dateOfBirth are separate fields with no link between them, and toString prints
     * both, so setting only one leaves the other showing null.
     */
    public String birthDate;
    public String country;
    public String phoneNumber;
    public String nickname;
    public String county;
    public String fullName;
    public String nationality;
    public String timeZone;
    public String languageCode;
    /**
     * toString does not follow declaration order here: language is printed after email and title
     * rather than before them.
     */
    public String language;
    public String email;
    public String title;
    public String referrer;
    public String emergencyContact;
    public String workPhone;
    public String mobile;
    public String homePhone;
    public String addressLine2;
    public String alias;
    public String linkedIn;
    public String website;
    public String company;
    public String department;
    /**
     * tags is the only array field; toString formats it with Arrays.toString, which gives "null"
     * for a null array and "[a, b]" for a two-element one. Unlike every other field, no quote
     * character follows it.
     */
    public String[] tags;
    public String employer;
    public String code;
    public String unit;
    public String fax;

    /**
     * Though declared near the end, phoneNumber1 is printed right after province and before
     * birthDate, so moving fields here does not change the output order.
     */
    public String phoneNumber1;

    public String notes;

    /**
     * Every field, including phoneNumber1 and notes, appears once in the returned text; a new
     * field shows up there only if it is also added to this expression by hand.
     */
    @Override
    public String toString() {
        // Builds the result as one concatenation chain: for each field, a decoded prefix from one
        // of three StringDecoder variants, then the value, then a closing single quote. Each
        // variant call passes two empty byte arrays and the seed -4, with only the position of the
        // seed argument differing by method name. The chain ends with notes followed by a quote
        // and a closing brace.
        return StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + dateOfBirth + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + salutation + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + maidenName + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + middleName + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + middleInitial + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + secondaryEmail + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + lastName + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + faxExtension + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + postalCode + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + apartment + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + district + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + city + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + nickName2 + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + suffix + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + region + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + jobTitle + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + street + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + householdName + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + gender + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + province + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + phoneNumber1 + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + birthDate + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + country + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + phoneNumber + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + nickname + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + county + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + fullName + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + nationality + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + timeZone + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + languageCode + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + email + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + title + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + language + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + referrer + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + emergencyContact + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + workPhone + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + mobile + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + homePhone + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + addressLine2 + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + alias + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + linkedIn + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + website + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + company + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + department + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + Arrays.toString(tags) +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + employer + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + code + "'" +
                StringDecoder.decodeSeedLast(new byte[]{}, new byte[]{}, (byte) -4) + unit + "'" +
                StringDecoder.decodeSeedFirst((byte) -4, new byte[]{}, new byte[]{}) + fax + "'" +
                StringDecoder.decodeSeedMiddle(new byte[]{}, (byte) -4, new byte[]{}) + notes + "'}";
    }
}
