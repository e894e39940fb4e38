/*
 * Holds 401 float values, one per JSON key from "380" to "780", and moves them between three
 * forms: a Gson-mapped JSON object, an Android Parcel and a debug string. On the JSON side, Gson
 * builds the object through the no-argument constructor and assigns each field whose
 * @SerializedName key appears in the input, so a key absent from the JSON leaves that field at
 * 0.0f. On the Parcel side, writeToParcel writes the fields and the Parcel constructor reads them
 * back, both in ascending key order, and CREATOR is how Android reaches that constructor. The
 * write list and the read list must stay in step, because the Parcel carries only raw floats and
 * no names. No method checks or clamps a value, so negatives, NaN and infinities pass through
 * every path unchanged.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a primitive float, so an instance never holds null, and an unassigned field reads
 * as 0.0f. equals and hashCode come from Object, so two instances holding identical values still
 * compare unequal and hash apart; code that caches or removes duplicate readings has to compare
 * the values itself. The class is not final. A subclass with fields of its own would therefore
 * have to call super.writeToParcel first and read its own data after super(in), because the
 * 1604-byte block written here assumes nothing is interleaved inside it.
 */
public class ASSpectrumBean implements Parcelable {

    /**
     * Lowest key and first Parcel slot: index 0, byte offset 0 from where writing began. Gson
     * matches the JSON member name "380" exactly through the annotation, so renaming the Java
     * field leaves the JSON format untouched. The rename would still change the getter and setter
     * names by convention and the "value380=" label printed by toString. Unknown members such as
     * "379" or "781" are skipped by Gson's reflective reader rather than rejected.
     */
    @SerializedName("380")
    private float value380;
    @SerializedName("381")
    private float value381;
    @SerializedName("382")
    private float value382;
    @SerializedName("383")
    private float value383;
    @SerializedName("384")
    private float value384;
    @SerializedName("385")
    private float value385;
    @SerializedName("386")
    private float value386;
    @SerializedName("387")
    private float value387;
    @SerializedName("388")
    private float value388;
    @SerializedName("389")
    private float value389;
    /**
     * Parcel index 10, byte offset 40 (10 × 4). Gson matches keys character for character, so a
     * JSON member named "390.0" or " 390" does not land here. In that case this field keeps its
     * constructor value of 0.0f and no error is raised.
     */
    @SerializedName("390")
    private float value390;
    @SerializedName("391")
    private float value391;
    @SerializedName("392")
    private float value392;
    @SerializedName("393")
    private float value393;
    @SerializedName("394")
    private float value394;
    @SerializedName("395")
    private float value395;
    @SerializedName("396")
    private float value396;
    @SerializedName("397")
    private float value397;
    @SerializedName("398")
    private float value398;
    @SerializedName("399")
    private float value399;
    /**
     * Parcel index 20, bytes 80–83. When Gson serializes an instance it writes this member even
     * when the value is 0.0f, because Gson omits only null values and a primitive float is never
     * null. As a result, every JSON object produced from this class carries all 401 keys.
     */
    @SerializedName("400")
    private float value400;
    @SerializedName("401")
    private float value401;
    @SerializedName("402")
    private float value402;
    @SerializedName("403")
    private float value403;
    @SerializedName("404")
    private float value404;
    @SerializedName("405")
    private float value405;
    @SerializedName("406")
    private float value406;
    @SerializedName("407")
    private float value407;
    @SerializedName("408")
    private float value408;
    @SerializedName("409")
    private float value409;
    /**
     * Parcel index 30, byte offset 120. The order of keys inside the incoming JSON object does not
     * matter to Gson, which looks each member up by name. A payload listing "410" before "380"
     * fills the same fields as one written in ascending order.
     */
    @SerializedName("410")
    private float value410;
    @SerializedName("411")
    private float value411;
    @SerializedName("412")
    private float value412;
    @SerializedName("413")
    private float value413;
    @SerializedName("414")
    private float value414;
    @SerializedName("415")
    private float value415;
    @SerializedName("416")
    private float value416;
    @SerializedName("417")
    private float value417;
    @SerializedName("418")
    private float value418;
    @SerializedName("419")
    private float value419;
    /**
     * Parcel index 40, byte offset 160. A JSON number without a fraction, such as 7, is read into
     * this float as 7.0f. A quoted number such as "7.5" is also accepted, because Gson's numeric
     * reader parses string tokens that hold a number.
     */
    @SerializedName("420")
    private float value420;
    @SerializedName("421")
    private float value421;
    @SerializedName("422")
    private float value422;
    @SerializedName("423")
    private float value423;
    @SerializedName("424")
    private float value424;
    @SerializedName("425")
    private float value425;
    @SerializedName("426")
    private float value426;
    @SerializedName("427")
    private float value427;
    @SerializedName("428")
    private float value428;
    @SerializedName("429")
    private float value429;
    /**
     * Parcel index 50, byte offset 200, so 50 floats precede this one in the stream and 350 follow
     * it. If the JSON holds true, an object or an array for this key, Gson's float reader fails.
     * That failure aborts the whole fromJson call with a JsonSyntaxException instead of skipping
     * only this field.
     */
    @SerializedName("430")
    private float value430;
    @SerializedName("431")
    private float value431;
    @SerializedName("432")
    private float value432;
    @SerializedName("433")
    private float value433;
    @SerializedName("434")
    private float value434;
    @SerializedName("435")
    private float value435;
    @SerializedName("436")
    private float value436;
    @SerializedName("437")
    private float value437;
    @SerializedName("438")
    private float value438;
    @SerializedName("439")
    private float value439;
    /**
     * Parcel index 60, byte offset 240. A field left unset cannot be told apart from a reading of
     * exactly zero, since both read as 0.0f. A caller that needs to know whether key "440" was
     * present must check the JSON before mapping it to this class.
     */
    @SerializedName("440")
    private float value440;
    @SerializedName("441")
    private float value441;
    @SerializedName("442")
    private float value442;
    @SerializedName("443")
    private float value443;
    @SerializedName("444")
    private float value444;
    @SerializedName("445")
    private float value445;
    @SerializedName("446")
    private float value446;
    @SerializedName("447")
    private float value447;
    @SerializedName("448")
    private float value448;
    @SerializedName("449")
    private float value449;
    @SerializedName("450")
    private float value450;
    @SerializedName("451")
    private float value451;
    @SerializedName("452")
    private float value452;
    @SerializedName("453")
    private float value453;
    @SerializedName("454")
    private float value454;
    @SerializedName("455")
    private float value455;
    @SerializedName("456")
    private float value456;
    @SerializedName("457")
    private float value457;
    @SerializedName("458")
    private float value458;
    @SerializedName("459")
    private float value459;
    /**
     * Parcel index 80, byte offset 320. Neither the setter nor the Gson mapping checks the sign or
     * range of the value. A negative input is stored as given and is written to the Parcel and
     * printed by toString unchanged.
     */
    @SerializedName("460")
    private float value460;
    @SerializedName("461")
    private float value461;
    @SerializedName("462")
    private float value462;
    @SerializedName("463")
    private float value463;
    @SerializedName("464")
    private float value464;
    @SerializedName("465")
    private float value465;
    @SerializedName("466")
    private float value466;
    @SerializedName("467")
    private float value467;
    @SerializedName("468")
    private float value468;
    @SerializedName("469")
    private float value469;
    /**
     * Parcel index 90, byte offset 360. The class offers no accessor that takes a key as a number.
     * A caller that computes a key such as 380 + 90 has to map that number to getValue470 itself,
     * or go through reflection or Gson.
     */
    @SerializedName("470")
    private float value470;
    @SerializedName("471")
    private float value471;
    @SerializedName("472")
    private float value472;
    @SerializedName("473")
    private float value473;
    @SerializedName("474")
    private float value474;
    @SerializedName("475")
    private float value475;
    @SerializedName("476")
    private float value476;
    @SerializedName("477")
    private float value477;
    @SerializedName("478")
    private float value478;
    @SerializedName("479")
    private float value479;
    /**
     * Parcel index 100, byte offset 400, one quarter of the way through the 400 steps from the
     * first slot to the last. Positions in the Parcel, in toString and in the field list all
     * advance by one per key. An off-by-one error anywhere shows up as a value appearing one key
     * away from where it belongs.
     */
    @SerializedName("480")
    private float value480;
    @SerializedName("481")
    private float value481;
    @SerializedName("482")
    private float value482;
    @SerializedName("483")
    private float value483;
    @SerializedName("484")
    private float value484;
    @SerializedName("485")
    private float value485;
    @SerializedName("486")
    private float value486;
    @SerializedName("487")
    private float value487;
    @SerializedName("488")
    private float value488;
    @SerializedName("489")
    private float value489;
    /**
     * Parcel index 110, byte offset 440. None of the fields is static or transient, so Gson
     * includes every one of them, this field among them, in both serialization and
     * deserialization.
     */
    @SerializedName("490")
    private float value490;
    @SerializedName("491")
    private float value491;
    @SerializedName("492")
    private float value492;
    @SerializedName("493")
    private float value493;
    @SerializedName("494")
    private float value494;
    @SerializedName("495")
    private float value495;
    @SerializedName("496")
    private float value496;
    @SerializedName("497")
    private float value497;
    @SerializedName("498")
    private float value498;
    @SerializedName("499")
    private float value499;
    /**
     * Parcel index 120, bytes 480–483. A float keeps roughly seven significant decimal digits.
     * JSON 0.123456789 is therefore stored as the nearest float and comes back from Gson or
     * toString as 0.12345679, not as the original text.
     */
    @SerializedName("500")
    private float value500;
    @SerializedName("501")
    private float value501;
    @SerializedName("502")
    private float value502;
    @SerializedName("503")
    private float value503;
    @SerializedName("504")
    private float value504;
    @SerializedName("505")
    private float value505;
    @SerializedName("506")
    private float value506;
    @SerializedName("507")
    private float value507;
    @SerializedName("508")
    private float value508;
    @SerializedName("509")
    private float value509;
    /**
     * Parcel index 130, byte offset 520. Float.toString, which toString relies on, switches to
     * scientific notation outside the range 10^-3 to 10^7. A value of 0.0001f set here prints as
     * "1.0E-4" and 12345678f prints as "1.2345678E7".
     */
    @SerializedName("510")
    private float value510;
    @SerializedName("511")
    private float value511;
    @SerializedName("512")
    private float value512;
    @SerializedName("513")
    private float value513;
    @SerializedName("514")
    private float value514;
    @SerializedName("515")
    private float value515;
    @SerializedName("516")
    private float value516;
    @SerializedName("517")
    private float value517;
    @SerializedName("518")
    private float value518;
    @SerializedName("519")
    private float value519;
    /**
     * Parcel index 140, byte offset 560. Because the Parcel holds unnamed floats, the reader can
     * confirm neither that this slot belongs to key "520" nor that the stream has the expected
     * length. Only keeping the write and read sequences identical guarantees the match.
     */
    @SerializedName("520")
    private float value520;
    @SerializedName("521")
    private float value521;
    @SerializedName("522")
    private float value522;
    @SerializedName("523")
    private float value523;
    @SerializedName("524")
    private float value524;
    @SerializedName("525")
    private float value525;
    @SerializedName("526")
    private float value526;
    @SerializedName("527")
    private float value527;
    @SerializedName("528")
    private float value528;
    @SerializedName("529")
    private float value529;
    /**
     * Parcel index 150, byte offset 600. A payload carrying two members named "530" is not merged
     * in any way by this class; whatever Gson assigns last stays in the field.
     */
    @SerializedName("530")
    private float value530;
    @SerializedName("531")
    private float value531;
    @SerializedName("532")
    private float value532;
    @SerializedName("533")
    private float value533;
    @SerializedName("534")
    private float value534;
    @SerializedName("535")
    private float value535;
    @SerializedName("536")
    private float value536;
    @SerializedName("537")
    private float value537;
    @SerializedName("538")
    private float value538;
    @SerializedName("539")
    private float value539;
    /**
     * Parcel index 160, bytes 640–643. Gson reads and writes this field directly by reflection and
     * never calls getValue540 or setValue540. Logic added to those accessors would not run during
     * JSON conversion.
     */
    @SerializedName("540")
    private float value540;
    @SerializedName("541")
    private float value541;
    @SerializedName("542")
    private float value542;
    @SerializedName("543")
    private float value543;
    @SerializedName("544")
    private float value544;
    @SerializedName("545")
    private float value545;
    @SerializedName("546")
    private float value546;
    @SerializedName("547")
    private float value547;
    @SerializedName("548")
    private float value548;
    @SerializedName("549")
    private float value549;
    /**
     * Parcel index 170, byte offset 680. The JSON keys form an unbroken run from "380" to "780",
     * one field per integer with no gaps. Code that walks the keys can therefore step by one
     * without checking whether a key exists.
     */
    @SerializedName("550")
    private float value550;
    @SerializedName("551")
    private float value551;
    @SerializedName("552")
    private float value552;
    @SerializedName("553")
    private float value553;
    @SerializedName("554")
    private float value554;
    @SerializedName("555")
    private float value555;
    @SerializedName("556")
    private float value556;
    @SerializedName("557")
    private float value557;
    @SerializedName("558")
    private float value558;
    @SerializedName("559")
    private float value559;
    /**
     * Parcel index 180, byte offset 720. With default Gson settings, serializing an instance whose
     * value here is NaN or an infinity throws IllegalArgumentException, because strict JSON has no
     * token for those values. The Parcel and toString paths accept them.
     */
    @SerializedName("560")
    private float value560;
    @SerializedName("561")
    private float value561;
    @SerializedName("562")
    private float value562;
    @SerializedName("563")
    private float value563;
    @SerializedName("564")
    private float value564;
    @SerializedName("565")
    private float value565;
    @SerializedName("566")
    private float value566;
    @SerializedName("567")
    private float value567;
    @SerializedName("568")
    private float value568;
    @SerializedName("569")
    private float value569;
    /**
     * Parcel index 190, byte offset 760. Exactly 190 floats precede this one and 210 follow it,
     * and a reader that has consumed 190 values correctly will take its next float from this slot.
     */
    @SerializedName("570")
    private float value570;
    @SerializedName("571")
    private float value571;
    @SerializedName("572")
    private float value572;
    @SerializedName("573")
    private float value573;
    @SerializedName("574")
    private float value574;
    @SerializedName("575")
    private float value575;
    @SerializedName("576")
    private float value576;
    @SerializedName("577")
    private float value577;
    @SerializedName("578")
    private float value578;
    @SerializedName("579")
    private float value579;
    /**
     * Middle key: Parcel index 200 of 0–400, bytes 800–803, with 200 fields on each side. The
     * middle of the toString output, counted in entries, also falls here.
     */
    @SerializedName("580")
    private float value580;
    @SerializedName("581")
    private float value581;
    @SerializedName("582")
    private float value582;
    @SerializedName("583")
    private float value583;
    @SerializedName("584")
    private float value584;
    @SerializedName("585")
    private float value585;
    @SerializedName("586")
    private float value586;
    @SerializedName("587")
    private float value587;
    @SerializedName("588")
    private float value588;
    @SerializedName("589")
    private float value589;
    /**
     * Parcel index 210, byte offset 840. Gson's handling of a member whose value is JSON null for
     * a primitive field is Gson's own rule and is not affected by anything in this class. This
     * class adds no null handling for this key or any other.
     */
    @SerializedName("590")
    private float value590;
    @SerializedName("591")
    private float value591;
    @SerializedName("592")
    private float value592;
    @SerializedName("593")
    private float value593;
    @SerializedName("594")
    private float value594;
    @SerializedName("595")
    private float value595;
    @SerializedName("596")
    private float value596;
    @SerializedName("597")
    private float value597;
    @SerializedName("598")
    private float value598;
    @SerializedName("599")
    private float value599;
    /**
     * Parcel index 220, bytes 880–883. Parcel floats are fixed four-byte values, so a large value
     * such as 1.0E30 takes exactly as much room as 0.0. The 1604-byte total never depends on the
     * data.
     */
    @SerializedName("600")
    private float value600;
    @SerializedName("601")
    private float value601;
    @SerializedName("602")
    private float value602;
    @SerializedName("603")
    private float value603;
    @SerializedName("604")
    private float value604;
    @SerializedName("605")
    private float value605;
    @SerializedName("606")
    private float value606;
    @SerializedName("607")
    private float value607;
    @SerializedName("608")
    private float value608;
    @SerializedName("609")
    private float value609;
    /**
     * Parcel index 230, byte offset 920. The print label for this key is built as ", value610=",
     * 11 characters. In an all-zero instance the full entry is ", value610=0.0", 14 characters.
     */
    @SerializedName("610")
    private float value610;
    @SerializedName("611")
    private float value611;
    @SerializedName("612")
    private float value612;
    @SerializedName("613")
    private float value613;
    @SerializedName("614")
    private float value614;
    @SerializedName("615")
    private float value615;
    @SerializedName("616")
    private float value616;
    @SerializedName("617")
    private float value617;
    @SerializedName("618")
    private float value618;
    @SerializedName("619")
    private float value619;
    /**
     * Parcel index 240, bytes 960–963. If one read were dropped from the Parcel constructor ahead
     * of this slot, this field would receive the float written for "621". Every later field would
     * likewise take its successor's value, and no error would be reported.
     */
    @SerializedName("620")
    private float value620;
    @SerializedName("621")
    private float value621;
    @SerializedName("622")
    private float value622;
    @SerializedName("623")
    private float value623;
    @SerializedName("624")
    private float value624;
    @SerializedName("625")
    private float value625;
    @SerializedName("626")
    private float value626;
    @SerializedName("627")
    private float value627;
    @SerializedName("628")
    private float value628;
    @SerializedName("629")
    private float value629;
    /**
     * Parcel index 250, byte offset 1000. This is the 251st float in the stream, so a caller that
     * writes other data before this object must read that data back first. Otherwise the floats
     * here are misaligned by the size of that data.
     */
    @SerializedName("630")
    private float value630;
    @SerializedName("631")
    private float value631;
    @SerializedName("632")
    private float value632;
    @SerializedName("633")
    private float value633;
    @SerializedName("634")
    private float value634;
    @SerializedName("635")
    private float value635;
    @SerializedName("636")
    private float value636;
    @SerializedName("637")
    private float value637;
    @SerializedName("638")
    private float value638;
    @SerializedName("639")
    private float value639;
    /**
     * Parcel index 260, bytes 1040–1043. Two adjacent writes swapped by mistake, for example 640
     * and 641, would still round-trip without any exception. The two values would simply trade
     * places, because every slot has the same float type.
     */
    @SerializedName("640")
    private float value640;
    @SerializedName("641")
    private float value641;
    @SerializedName("642")
    private float value642;
    @SerializedName("643")
    private float value643;
    @SerializedName("644")
    private float value644;
    @SerializedName("645")
    private float value645;
    @SerializedName("646")
    private float value646;
    @SerializedName("647")
    private float value647;
    @SerializedName("648")
    private float value648;
    @SerializedName("649")
    private float value649;
    /**
     * Parcel index 270, byte offset 1080. The setter takes whatever float it is given, so a value
     * assigned here after writeToParcel does not reach a Parcel already written. The Parcel holds
     * its own copy of the four bytes.
     */
    @SerializedName("650")
    private float value650;
    @SerializedName("651")
    private float value651;
    @SerializedName("652")
    private float value652;
    @SerializedName("653")
    private float value653;
    @SerializedName("654")
    private float value654;
    @SerializedName("655")
    private float value655;
    @SerializedName("656")
    private float value656;
    @SerializedName("657")
    private float value657;
    @SerializedName("658")
    private float value658;
    @SerializedName("659")
    private float value659;
    /**
     * Parcel index 280, bytes 1120–1123. Gson-produced JSON writes this member as "660" followed
     * by the float's text. A value of 2.5f becomes 2.5, and a whole value such as 3.0f becomes
     * 3.0.
     */
    @SerializedName("660")
    private float value660;
    @SerializedName("661")
    private float value661;
    @SerializedName("662")
    private float value662;
    @SerializedName("663")
    private float value663;
    @SerializedName("664")
    private float value664;
    @SerializedName("665")
    private float value665;
    @SerializedName("666")
    private float value666;
    @SerializedName("667")
    private float value667;
    @SerializedName("668")
    private float value668;
    @SerializedName("669")
    private float value669;
    /**
     * Parcel index 290, byte offset 1160. Getters return a primitive copy, so a caller that
     * changes the returned float does not change the instance. Only setValue670, Gson or the
     * Parcel constructor can alter the field.
     */
    @SerializedName("670")
    private float value670;
    @SerializedName("671")
    private float value671;
    @SerializedName("672")
    private float value672;
    @SerializedName("673")
    private float value673;
    @SerializedName("674")
    private float value674;
    @SerializedName("675")
    private float value675;
    @SerializedName("676")
    private float value676;
    @SerializedName("677")
    private float value677;
    @SerializedName("678")
    private float value678;
    @SerializedName("679")
    private float value679;
    /**
     * Parcel index 300, byte offset 1200, three quarters of the way from the first slot to the
     * last. One hundred floats follow this one before the block ends at byte 1604.
     */
    @SerializedName("680")
    private float value680;
    @SerializedName("681")
    private float value681;
    @SerializedName("682")
    private float value682;
    @SerializedName("683")
    private float value683;
    @SerializedName("684")
    private float value684;
    @SerializedName("685")
    private float value685;
    @SerializedName("686")
    private float value686;
    @SerializedName("687")
    private float value687;
    @SerializedName("688")
    private float value688;
    @SerializedName("689")
    private float value689;
    /**
     * Parcel index 310, bytes 1240–1243. The class does no unit conversion or scaling anywhere.
     * The number Gson parsed from key "690" is exactly what getValue690, the Parcel and toString
     * expose.
     */
    @SerializedName("690")
    private float value690;
    @SerializedName("691")
    private float value691;
    @SerializedName("692")
    private float value692;
    @SerializedName("693")
    private float value693;
    @SerializedName("694")
    private float value694;
    @SerializedName("695")
    private float value695;
    @SerializedName("696")
    private float value696;
    @SerializedName("697")
    private float value697;
    @SerializedName("698")
    private float value698;
    @SerializedName("699")
    private float value699;
    /**
     * Parcel index 320, byte offset 1280. A list of 600 instances sent through a Parcel carries
     * 600 × 1604 = 962,400 bytes of floats alone. That amount comes close to the roughly
     * one-megabyte binder transaction buffer Android shares per process.
     */
    @SerializedName("700")
    private float value700;
    @SerializedName("701")
    private float value701;
    @SerializedName("702")
    private float value702;
    @SerializedName("703")
    private float value703;
    @SerializedName("704")
    private float value704;
    @SerializedName("705")
    private float value705;
    @SerializedName("706")
    private float value706;
    @SerializedName("707")
    private float value707;
    @SerializedName("708")
    private float value708;
    @SerializedName("709")
    private float value709;
    /**
     * Parcel index 330, byte offset 1320. JavaBeans introspection pairs getValue710 with
     * setValue710 as a property named "value710", so a bean-based tool sees 401 float properties.
     * None of those properties uses the JSON key name.
     */
    @SerializedName("710")
    private float value710;
    @SerializedName("711")
    private float value711;
    @SerializedName("712")
    private float value712;
    @SerializedName("713")
    private float value713;
    @SerializedName("714")
    private float value714;
    @SerializedName("715")
    private float value715;
    @SerializedName("716")
    private float value716;
    @SerializedName("717")
    private float value717;
    @SerializedName("718")
    private float value718;
    @SerializedName("719")
    private float value719;
    /**
     * Parcel index 340, bytes 1360–1363. Since this field is declared in ascending position, Gson
     * output, Parcel layout and toString all place key "720" after "719" and before "721". Keeping
     * that single order in all three lists lets a reviewer check them side by side.
     */
    @SerializedName("720")
    private float value720;
    @SerializedName("721")
    private float value721;
    @SerializedName("722")
    private float value722;
    @SerializedName("723")
    private float value723;
    @SerializedName("724")
    private float value724;
    @SerializedName("725")
    private float value725;
    @SerializedName("726")
    private float value726;
    @SerializedName("727")
    private float value727;
    @SerializedName("728")
    private float value728;
    @SerializedName("729")
    private float value729;
    /**
     * Parcel index 350, byte offset 1400. With 50 floats left after this one, an instance's block
     * runs for another 200 bytes before any data the caller writes next.
     */
    @SerializedName("730")
    private float value730;
    @SerializedName("731")
    private float value731;
    @SerializedName("732")
    private float value732;
    @SerializedName("733")
    private float value733;
    @SerializedName("734")
    private float value734;
    @SerializedName("735")
    private float value735;
    @SerializedName("736")
    private float value736;
    @SerializedName("737")
    private float value737;
    @SerializedName("738")
    private float value738;
    @SerializedName("739")
    private float value739;
    /**
     * Parcel index 360, byte offset 1440. Reading a Parcel written by a build whose list stops at
     * an earlier key would shift or starve the reads near the end, and fields like this one would
     * receive wrong values. The class carries no version marker to detect that.
     */
    @SerializedName("740")
    private float value740;
    @SerializedName("741")
    private float value741;
    @SerializedName("742")
    private float value742;
    @SerializedName("743")
    private float value743;
    @SerializedName("744")
    private float value744;
    @SerializedName("745")
    private float value745;
    @SerializedName("746")
    private float value746;
    @SerializedName("747")
    private float value747;
    @SerializedName("748")
    private float value748;
    @SerializedName("749")
    private float value749;
    /**
     * Parcel index 370, bytes 1480–1483. The toString label for this key is ", value750=". With a
     * value of 1.0E-4 the entry becomes ", value750=1.0E-4", 17 characters instead of the 14 used
     * for 0.0.
     */
    @SerializedName("750")
    private float value750;
    @SerializedName("751")
    private float value751;
    @SerializedName("752")
    private float value752;
    @SerializedName("753")
    private float value753;
    @SerializedName("754")
    private float value754;
    @SerializedName("755")
    private float value755;
    @SerializedName("756")
    private float value756;
    @SerializedName("757")
    private float value757;
    @SerializedName("758")
    private float value758;
    @SerializedName("759")
    private float value759;
    /**
     * Parcel index 380, byte offset 1520. The field sits 20 slots from the end. A miscount that
     * adds an extra read before this point would leave value780 taking a float from whatever the
     * caller wrote after this object.
     */
    @SerializedName("760")
    private float value760;
    @SerializedName("761")
    private float value761;
    @SerializedName("762")
    private float value762;
    @SerializedName("763")
    private float value763;
    @SerializedName("764")
    private float value764;
    @SerializedName("765")
    private float value765;
    @SerializedName("766")
    private float value766;
    @SerializedName("767")
    private float value767;
    @SerializedName("768")
    private float value768;
    @SerializedName("769")
    private float value769;
    /**
     * Parcel index 390, byte offset 1560. As for every key, the JSON member is named by the bare
     * decimal text "770", so it must be quoted as a JSON string key. A JSON producer that emits
     * numeric keys this way maps straight onto the field.
     */
    @SerializedName("770")
    private float value770;
    @SerializedName("771")
    private float value771;
    @SerializedName("772")
    private float value772;
    @SerializedName("773")
    private float value773;
    @SerializedName("774")
    private float value774;
    @SerializedName("775")
    private float value775;
    @SerializedName("776")
    private float value776;
    @SerializedName("777")
    private float value777;
    @SerializedName("778")
    private float value778;
    @SerializedName("779")
    private float value779;
    /**
     * Highest key and last Parcel slot: index 400, bytes 1600–1603, so the block ends 1604 bytes
     * after it began. Adding a key "781" would take five matching edits: a field, an accessor
     * pair, a write after value780, a read after value780 and a toString entry. Any one of them
     * left out desynchronizes the forms.
     */
    @SerializedName("780")
    private float value780;


    /**
     * Accessors come in getter/setter pairs in ascending key order, one pair per field. A getter
     * returns the stored value without conversion, and that value is 0.0f until Gson, the Parcel
     * constructor or the setter has assigned it.
     */
    public float getValue380() {
        return value380;
    }

    /**
     * Setters accept any float, including NaN and the infinities, and do not reject them. A NaN
     * stored here later prints as "NaN" in toString and makes default Gson serialization throw,
     * while the Parcel carries it without complaint.
     */
    public void setValue380(float value380) {
        this.value380 = value380;
    }

    public float getValue381() {
        return value381;
    }

    public void setValue381(float value381) {
        this.value381 = value381;
    }

    public float getValue382() {
        return value382;
    }

    public void setValue382(float value382) {
        this.value382 = value382;
    }

    public float getValue383() {
        return value383;
    }

    public void setValue383(float value383) {
        this.value383 = value383;
    }

    public float getValue384() {
        return value384;
    }

    public void setValue384(float value384) {
        this.value384 = value384;
    }

    public float getValue385() {
        return value385;
    }

    public void setValue385(float value385) {
        this.value385 = value385;
    }

    public float getValue386() {
        return value386;
    }

    public void setValue386(float value386) {
        this.value386 = value386;
    }

    public float getValue387() {
        return value387;
    }

    public void setValue387(float value387) {
        this.value387 = value387;
    }

    public float getValue388() {
        return value388;
    }

    public void setValue388(float value388) {
        this.value388 = value388;
    }

    public float getValue389() {
        return value389;
    }

    public void setValue389(float value389) {
        this.value389 = value389;
    }

    public float getValue390() {
        return value390;
    }

    public void setValue390(float value390) {
        this.value390 = value390;
    }

    public float getValue391() {
        return value391;
    }

    public void setValue391(float value391) {
        this.value391 = value391;
    }

    public float getValue392() {
        return value392;
    }

    public void setValue392(float value392) {
        this.value392 = value392;
    }

    public float getValue393() {
        return value393;
    }

    public void setValue393(float value393) {
        this.value393 = value393;
    }

    public float getValue394() {
        return value394;
    }

    public void setValue394(float value394) {
        this.value394 = value394;
    }

    public float getValue395() {
        return value395;
    }

    public void setValue395(float value395) {
        this.value395 = value395;
    }

    public float getValue396() {
        return value396;
    }

    public void setValue396(float value396) {
        this.value396 = value396;
    }

    public float getValue397() {
        return value397;
    }

    public void setValue397(float value397) {
        this.value397 = value397;
    }

    public float getValue398() {
        return value398;
    }

    public void setValue398(float value398) {
        this.value398 = value398;
    }

    public float getValue399() {
        return value399;
    }

    public void setValue399(float value399) {
        this.value399 = value399;
    }

    public float getValue400() {
        return value400;
    }

    public void setValue400(float value400) {
        this.value400 = value400;
    }

    public float getValue401() {
        return value401;
    }

    public void setValue401(float value401) {
        this.value401 = value401;
    }

    public float getValue402() {
        return value402;
    }

    public void setValue402(float value402) {
        this.value402 = value402;
    }

    public float getValue403() {
        return value403;
    }

    public void setValue403(float value403) {
        this.value403 = value403;
    }

    public float getValue404() {
        return value404;
    }

    public void setValue404(float value404) {
        this.value404 = value404;
    }

    public float getValue405() {
        return value405;
    }

    public void setValue405(float value405) {
        this.value405 = value405;
    }

    public float getValue406() {
        return value406;
    }

    public void setValue406(float value406) {
        this.value406 = value406;
    }

    public float getValue407() {
        return value407;
    }

    public void setValue407(float value407) {
        this.value407 = value407;
    }

    public float getValue408() {
        return value408;
    }

    public void setValue408(float value408) {
        this.value408 = value408;
    }

    public float getValue409() {
        return value409;
    }

    public void setValue409(float value409) {
        this.value409 = value409;
    }

    public float getValue410() {
        return value410;
    }

    public void setValue410(float value410) {
        this.value410 = value410;
    }

    public float getValue411() {
        return value411;
    }

    public void setValue411(float value411) {
        this.value411 = value411;
    }

    public float getValue412() {
        return value412;
    }

    public void setValue412(float value412) {
        this.value412 = value412;
    }

    public float getValue413() {
        return value413;
    }

    public void setValue413(float value413) {
        this.value413 = value413;
    }

    public float getValue414() {
        return value414;
    }

    public void setValue414(float value414) {
        this.value414 = value414;
    }

    public float getValue415() {
        return value415;
    }

    public void setValue415(float value415) {
        this.value415 = value415;
    }

    public float getValue416() {
        return value416;
    }

    public void setValue416(float value416) {
        this.value416 = value416;
    }

    public float getValue417() {
        return value417;
    }

    public void setValue417(float value417) {
        this.value417 = value417;
    }

    public float getValue418() {
        return value418;
    }

    public void setValue418(float value418) {
        this.value418 = value418;
    }

    public float getValue419() {
        return value419;
    }

    public void setValue419(float value419) {
        this.value419 = value419;
    }

    public float getValue420() {
        return value420;
    }

    public void setValue420(float value420) {
        this.value420 = value420;
    }

    public float getValue421() {
        return value421;
    }

    public void setValue421(float value421) {
        this.value421 = value421;
    }

    public float getValue422() {
        return value422;
    }

    public void setValue422(float value422) {
        this.value422 = value422;
    }

    public float getValue423() {
        return value423;
    }

    public void setValue423(float value423) {
        this.value423 = value423;
    }

    public float getValue424() {
        return value424;
    }

    public void setValue424(float value424) {
        this.value424 = value424;
    }

    public float getValue425() {
        return value425;
    }

    public void setValue425(float value425) {
        this.value425 = value425;
    }

    public float getValue426() {
        return value426;
    }

    public void setValue426(float value426) {
        this.value426 = value426;
    }

    public float getValue427() {
        return value427;
    }

    public void setValue427(float value427) {
        this.value427 = value427;
    }

    public float getValue428() {
        return value428;
    }

    public void setValue428(float value428) {
        this.value428 = value428;
    }

    public float getValue429() {
        return value429;
    }

    public void setValue429(float value429) {
        this.value429 = value429;
    }

    /**
     * There is no bulk or indexed accessor. Summing all values, for instance, takes 401 separate
     * calls from getValue380 to getValue780, or reflection over the fields.
     */
    public float getValue430() {
        return value430;
    }

    public void setValue430(float value430) {
        this.value430 = value430;
    }

    public float getValue431() {
        return value431;
    }

    public void setValue431(float value431) {
        this.value431 = value431;
    }

    public float getValue432() {
        return value432;
    }

    public void setValue432(float value432) {
        this.value432 = value432;
    }

    public float getValue433() {
        return value433;
    }

    public void setValue433(float value433) {
        this.value433 = value433;
    }

    public float getValue434() {
        return value434;
    }

    public void setValue434(float value434) {
        this.value434 = value434;
    }

    public float getValue435() {
        return value435;
    }

    public void setValue435(float value435) {
        this.value435 = value435;
    }

    public float getValue436() {
        return value436;
    }

    public void setValue436(float value436) {
        this.value436 = value436;
    }

    public float getValue437() {
        return value437;
    }

    public void setValue437(float value437) {
        this.value437 = value437;
    }

    public float getValue438() {
        return value438;
    }

    public void setValue438(float value438) {
        this.value438 = value438;
    }

    public float getValue439() {
        return value439;
    }

    public void setValue439(float value439) {
        this.value439 = value439;
    }

    public float getValue440() {
        return value440;
    }

    public void setValue440(float value440) {
        this.value440 = value440;
    }

    public float getValue441() {
        return value441;
    }

    public void setValue441(float value441) {
        this.value441 = value441;
    }

    public float getValue442() {
        return value442;
    }

    public void setValue442(float value442) {
        this.value442 = value442;
    }

    public float getValue443() {
        return value443;
    }

    public void setValue443(float value443) {
        this.value443 = value443;
    }

    public float getValue444() {
        return value444;
    }

    public void setValue444(float value444) {
        this.value444 = value444;
    }

    public float getValue445() {
        return value445;
    }

    public void setValue445(float value445) {
        this.value445 = value445;
    }

    public float getValue446() {
        return value446;
    }

    public void setValue446(float value446) {
        this.value446 = value446;
    }

    public float getValue447() {
        return value447;
    }

    public void setValue447(float value447) {
        this.value447 = value447;
    }

    public float getValue448() {
        return value448;
    }

    public void setValue448(float value448) {
        this.value448 = value448;
    }

    public float getValue449() {
        return value449;
    }

    public void setValue449(float value449) {
        this.value449 = value449;
    }

    public float getValue450() {
        return value450;
    }

    public void setValue450(float value450) {
        this.value450 = value450;
    }

    public float getValue451() {
        return value451;
    }

    public void setValue451(float value451) {
        this.value451 = value451;
    }

    public float getValue452() {
        return value452;
    }

    public void setValue452(float value452) {
        this.value452 = value452;
    }

    public float getValue453() {
        return value453;
    }

    public void setValue453(float value453) {
        this.value453 = value453;
    }

    public float getValue454() {
        return value454;
    }

    public void setValue454(float value454) {
        this.value454 = value454;
    }

    public float getValue455() {
        return value455;
    }

    public void setValue455(float value455) {
        this.value455 = value455;
    }

    public float getValue456() {
        return value456;
    }

    public void setValue456(float value456) {
        this.value456 = value456;
    }

    public float getValue457() {
        return value457;
    }

    public void setValue457(float value457) {
        this.value457 = value457;
    }

    public float getValue458() {
        return value458;
    }

    public void setValue458(float value458) {
        this.value458 = value458;
    }

    public float getValue459() {
        return value459;
    }

    public void setValue459(float value459) {
        this.value459 = value459;
    }

    public float getValue460() {
        return value460;
    }

    public void setValue460(float value460) {
        this.value460 = value460;
    }

    public float getValue461() {
        return value461;
    }

    public void setValue461(float value461) {
        this.value461 = value461;
    }

    public float getValue462() {
        return value462;
    }

    public void setValue462(float value462) {
        this.value462 = value462;
    }

    public float getValue463() {
        return value463;
    }

    public void setValue463(float value463) {
        this.value463 = value463;
    }

    public float getValue464() {
        return value464;
    }

    public void setValue464(float value464) {
        this.value464 = value464;
    }

    public float getValue465() {
        return value465;
    }

    public void setValue465(float value465) {
        this.value465 = value465;
    }

    public float getValue466() {
        return value466;
    }

    public void setValue466(float value466) {
        this.value466 = value466;
    }

    public float getValue467() {
        return value467;
    }

    public void setValue467(float value467) {
        this.value467 = value467;
    }

    public float getValue468() {
        return value468;
    }

    public void setValue468(float value468) {
        this.value468 = value468;
    }

    public float getValue469() {
        return value469;
    }

    public void setValue469(float value469) {
        this.value469 = value469;
    }

    public float getValue470() {
        return value470;
    }

    public void setValue470(float value470) {
        this.value470 = value470;
    }

    public float getValue471() {
        return value471;
    }

    public void setValue471(float value471) {
        this.value471 = value471;
    }

    public float getValue472() {
        return value472;
    }

    public void setValue472(float value472) {
        this.value472 = value472;
    }

    public float getValue473() {
        return value473;
    }

    public void setValue473(float value473) {
        this.value473 = value473;
    }

    public float getValue474() {
        return value474;
    }

    public void setValue474(float value474) {
        this.value474 = value474;
    }

    public float getValue475() {
        return value475;
    }

    public void setValue475(float value475) {
        this.value475 = value475;
    }

    public float getValue476() {
        return value476;
    }

    public void setValue476(float value476) {
        this.value476 = value476;
    }

    public float getValue477() {
        return value477;
    }

    public void setValue477(float value477) {
        this.value477 = value477;
    }

    public float getValue478() {
        return value478;
    }

    public void setValue478(float value478) {
        this.value478 = value478;
    }

    public float getValue479() {
        return value479;
    }

    public void setValue479(float value479) {
        this.value479 = value479;
    }

    /**
     * Gson accesses the fields directly and never calls these getters. A getter that added a side
     * effect or a conversion would change what callers see but not what Gson writes to JSON.
     */
    public float getValue480() {
        return value480;
    }

    /**
     * The Parcel constructor also assigns fields directly rather than through setters. Validation
     * placed in a setter such as this one would not apply to values arriving from a Parcel or from
     * Gson.
     */
    public void setValue480(float value480) {
        this.value480 = value480;
    }

    public float getValue481() {
        return value481;
    }

    public void setValue481(float value481) {
        this.value481 = value481;
    }

    public float getValue482() {
        return value482;
    }

    public void setValue482(float value482) {
        this.value482 = value482;
    }

    public float getValue483() {
        return value483;
    }

    public void setValue483(float value483) {
        this.value483 = value483;
    }

    public float getValue484() {
        return value484;
    }

    public void setValue484(float value484) {
        this.value484 = value484;
    }

    public float getValue485() {
        return value485;
    }

    public void setValue485(float value485) {
        this.value485 = value485;
    }

    public float getValue486() {
        return value486;
    }

    public void setValue486(float value486) {
        this.value486 = value486;
    }

    public float getValue487() {
        return value487;
    }

    public void setValue487(float value487) {
        this.value487 = value487;
    }

    public float getValue488() {
        return value488;
    }

    public void setValue488(float value488) {
        this.value488 = value488;
    }

    public float getValue489() {
        return value489;
    }

    public void setValue489(float value489) {
        this.value489 = value489;
    }

    public float getValue490() {
        return value490;
    }

    public void setValue490(float value490) {
        this.value490 = value490;
    }

    public float getValue491() {
        return value491;
    }

    public void setValue491(float value491) {
        this.value491 = value491;
    }

    public float getValue492() {
        return value492;
    }

    public void setValue492(float value492) {
        this.value492 = value492;
    }

    public float getValue493() {
        return value493;
    }

    public void setValue493(float value493) {
        this.value493 = value493;
    }

    public float getValue494() {
        return value494;
    }

    public void setValue494(float value494) {
        this.value494 = value494;
    }

    public float getValue495() {
        return value495;
    }

    public void setValue495(float value495) {
        this.value495 = value495;
    }

    public float getValue496() {
        return value496;
    }

    public void setValue496(float value496) {
        this.value496 = value496;
    }

    public float getValue497() {
        return value497;
    }

    public void setValue497(float value497) {
        this.value497 = value497;
    }

    public float getValue498() {
        return value498;
    }

    public void setValue498(float value498) {
        this.value498 = value498;
    }

    public float getValue499() {
        return value499;
    }

    public void setValue499(float value499) {
        this.value499 = value499;
    }

    public float getValue500() {
        return value500;
    }

    public void setValue500(float value500) {
        this.value500 = value500;
    }

    public float getValue501() {
        return value501;
    }

    public void setValue501(float value501) {
        this.value501 = value501;
    }

    public float getValue502() {
        return value502;
    }

    public void setValue502(float value502) {
        this.value502 = value502;
    }

    public float getValue503() {
        return value503;
    }

    public void setValue503(float value503) {
        this.value503 = value503;
    }

    public float getValue504() {
        return value504;
    }

    public void setValue504(float value504) {
        this.value504 = value504;
    }

    public float getValue505() {
        return value505;
    }

    public void setValue505(float value505) {
        this.value505 = value505;
    }

    public float getValue506() {
        return value506;
    }

    public void setValue506(float value506) {
        this.value506 = value506;
    }

    public float getValue507() {
        return value507;
    }

    public void setValue507(float value507) {
        this.value507 = value507;
    }

    public float getValue508() {
        return value508;
    }

    public void setValue508(float value508) {
        this.value508 = value508;
    }

    public float getValue509() {
        return value509;
    }

    public void setValue509(float value509) {
        this.value509 = value509;
    }

    public float getValue510() {
        return value510;
    }

    public void setValue510(float value510) {
        this.value510 = value510;
    }

    public float getValue511() {
        return value511;
    }

    public void setValue511(float value511) {
        this.value511 = value511;
    }

    public float getValue512() {
        return value512;
    }

    public void setValue512(float value512) {
        this.value512 = value512;
    }

    public float getValue513() {
        return value513;
    }

    public void setValue513(float value513) {
        this.value513 = value513;
    }

    public float getValue514() {
        return value514;
    }

    public void setValue514(float value514) {
        this.value514 = value514;
    }

    public float getValue515() {
        return value515;
    }

    public void setValue515(float value515) {
        this.value515 = value515;
    }

    public float getValue516() {
        return value516;
    }

    public void setValue516(float value516) {
        this.value516 = value516;
    }

    public float getValue517() {
        return value517;
    }

    public void setValue517(float value517) {
        this.value517 = value517;
    }

    public float getValue518() {
        return value518;
    }

    public void setValue518(float value518) {
        this.value518 = value518;
    }

    public float getValue519() {
        return value519;
    }

    public void setValue519(float value519) {
        this.value519 = value519;
    }

    public float getValue520() {
        return value520;
    }

    public void setValue520(float value520) {
        this.value520 = value520;
    }

    public float getValue521() {
        return value521;
    }

    public void setValue521(float value521) {
        this.value521 = value521;
    }

    public float getValue522() {
        return value522;
    }

    public void setValue522(float value522) {
        this.value522 = value522;
    }

    public float getValue523() {
        return value523;
    }

    public void setValue523(float value523) {
        this.value523 = value523;
    }

    public float getValue524() {
        return value524;
    }

    public void setValue524(float value524) {
        this.value524 = value524;
    }

    public float getValue525() {
        return value525;
    }

    public void setValue525(float value525) {
        this.value525 = value525;
    }

    public float getValue526() {
        return value526;
    }

    public void setValue526(float value526) {
        this.value526 = value526;
    }

    public float getValue527() {
        return value527;
    }

    public void setValue527(float value527) {
        this.value527 = value527;
    }

    public float getValue528() {
        return value528;
    }

    public void setValue528(float value528) {
        this.value528 = value528;
    }

    public float getValue529() {
        return value529;
    }

    public void setValue529(float value529) {
        this.value529 = value529;
    }

    /**
     * The float returned is a copy of the primitive field. Callers may change it freely without
     * affecting this instance or any Parcel written from it.
     */
    public float getValue530() {
        return value530;
    }

    public void setValue530(float value530) {
        this.value530 = value530;
    }

    public float getValue531() {
        return value531;
    }

    public void setValue531(float value531) {
        this.value531 = value531;
    }

    public float getValue532() {
        return value532;
    }

    public void setValue532(float value532) {
        this.value532 = value532;
    }

    public float getValue533() {
        return value533;
    }

    public void setValue533(float value533) {
        this.value533 = value533;
    }

    public float getValue534() {
        return value534;
    }

    public void setValue534(float value534) {
        this.value534 = value534;
    }

    public float getValue535() {
        return value535;
    }

    public void setValue535(float value535) {
        this.value535 = value535;
    }

    public float getValue536() {
        return value536;
    }

    public void setValue536(float value536) {
        this.value536 = value536;
    }

    public float getValue537() {
        return value537;
    }

    public void setValue537(float value537) {
        this.value537 = value537;
    }

    public float getValue538() {
        return value538;
    }

    public void setValue538(float value538) {
        this.value538 = value538;
    }

    public float getValue539() {
        return value539;
    }

    public void setValue539(float value539) {
        this.value539 = value539;
    }

    public float getValue540() {
        return value540;
    }

    public void setValue540(float value540) {
        this.value540 = value540;
    }

    public float getValue541() {
        return value541;
    }

    public void setValue541(float value541) {
        this.value541 = value541;
    }

    public float getValue542() {
        return value542;
    }

    public void setValue542(float value542) {
        this.value542 = value542;
    }

    public float getValue543() {
        return value543;
    }

    public void setValue543(float value543) {
        this.value543 = value543;
    }

    public float getValue544() {
        return value544;
    }

    public void setValue544(float value544) {
        this.value544 = value544;
    }

    public float getValue545() {
        return value545;
    }

    public void setValue545(float value545) {
        this.value545 = value545;
    }

    public float getValue546() {
        return value546;
    }

    public void setValue546(float value546) {
        this.value546 = value546;
    }

    public float getValue547() {
        return value547;
    }

    public void setValue547(float value547) {
        this.value547 = value547;
    }

    public float getValue548() {
        return value548;
    }

    public void setValue548(float value548) {
        this.value548 = value548;
    }

    public float getValue549() {
        return value549;
    }

    public void setValue549(float value549) {
        this.value549 = value549;
    }

    public float getValue550() {
        return value550;
    }

    public void setValue550(float value550) {
        this.value550 = value550;
    }

    public float getValue551() {
        return value551;
    }

    public void setValue551(float value551) {
        this.value551 = value551;
    }

    public float getValue552() {
        return value552;
    }

    public void setValue552(float value552) {
        this.value552 = value552;
    }

    public float getValue553() {
        return value553;
    }

    public void setValue553(float value553) {
        this.value553 = value553;
    }

    public float getValue554() {
        return value554;
    }

    public void setValue554(float value554) {
        this.value554 = value554;
    }

    public float getValue555() {
        return value555;
    }

    public void setValue555(float value555) {
        this.value555 = value555;
    }

    public float getValue556() {
        return value556;
    }

    public void setValue556(float value556) {
        this.value556 = value556;
    }

    public float getValue557() {
        return value557;
    }

    public void setValue557(float value557) {
        this.value557 = value557;
    }

    public float getValue558() {
        return value558;
    }

    public void setValue558(float value558) {
        this.value558 = value558;
    }

    public float getValue559() {
        return value559;
    }

    public void setValue559(float value559) {
        this.value559 = value559;
    }

    public float getValue560() {
        return value560;
    }

    public void setValue560(float value560) {
        this.value560 = value560;
    }

    public float getValue561() {
        return value561;
    }

    public void setValue561(float value561) {
        this.value561 = value561;
    }

    public float getValue562() {
        return value562;
    }

    public void setValue562(float value562) {
        this.value562 = value562;
    }

    public float getValue563() {
        return value563;
    }

    public void setValue563(float value563) {
        this.value563 = value563;
    }

    public float getValue564() {
        return value564;
    }

    public void setValue564(float value564) {
        this.value564 = value564;
    }

    public float getValue565() {
        return value565;
    }

    public void setValue565(float value565) {
        this.value565 = value565;
    }

    public float getValue566() {
        return value566;
    }

    public void setValue566(float value566) {
        this.value566 = value566;
    }

    public float getValue567() {
        return value567;
    }

    public void setValue567(float value567) {
        this.value567 = value567;
    }

    public float getValue568() {
        return value568;
    }

    public void setValue568(float value568) {
        this.value568 = value568;
    }

    public float getValue569() {
        return value569;
    }

    public void setValue569(float value569) {
        this.value569 = value569;
    }

    public float getValue570() {
        return value570;
    }

    public void setValue570(float value570) {
        this.value570 = value570;
    }

    public float getValue571() {
        return value571;
    }

    public void setValue571(float value571) {
        this.value571 = value571;
    }

    public float getValue572() {
        return value572;
    }

    public void setValue572(float value572) {
        this.value572 = value572;
    }

    public float getValue573() {
        return value573;
    }

    public void setValue573(float value573) {
        this.value573 = value573;
    }

    public float getValue574() {
        return value574;
    }

    public void setValue574(float value574) {
        this.value574 = value574;
    }

    public float getValue575() {
        return value575;
    }

    public void setValue575(float value575) {
        this.value575 = value575;
    }

    public float getValue576() {
        return value576;
    }

    public void setValue576(float value576) {
        this.value576 = value576;
    }

    public float getValue577() {
        return value577;
    }

    public void setValue577(float value577) {
        this.value577 = value577;
    }

    public float getValue578() {
        return value578;
    }

    public void setValue578(float value578) {
        this.value578 = value578;
    }

    public float getValue579() {
        return value579;
    }

    public void setValue579(float value579) {
        this.value579 = value579;
    }

    /**
     * Middle getter of the 401: key 580 sits at index 200, with 200 keys below it and 200 above.
     */
    public float getValue580() {
        return value580;
    }

    /**
     * A value set here after writeToParcel has run is not seen by a Parcel already written, which
     * holds its own four-byte copy. The new value goes into the next Parcel written.
     */
    public void setValue580(float value580) {
        this.value580 = value580;
    }

    public float getValue581() {
        return value581;
    }

    public void setValue581(float value581) {
        this.value581 = value581;
    }

    public float getValue582() {
        return value582;
    }

    public void setValue582(float value582) {
        this.value582 = value582;
    }

    public float getValue583() {
        return value583;
    }

    public void setValue583(float value583) {
        this.value583 = value583;
    }

    public float getValue584() {
        return value584;
    }

    public void setValue584(float value584) {
        this.value584 = value584;
    }

    public float getValue585() {
        return value585;
    }

    public void setValue585(float value585) {
        this.value585 = value585;
    }

    public float getValue586() {
        return value586;
    }

    public void setValue586(float value586) {
        this.value586 = value586;
    }

    public float getValue587() {
        return value587;
    }

    public void setValue587(float value587) {
        this.value587 = value587;
    }

    public float getValue588() {
        return value588;
    }

    public void setValue588(float value588) {
        this.value588 = value588;
    }

    public float getValue589() {
        return value589;
    }

    public void setValue589(float value589) {
        this.value589 = value589;
    }

    public float getValue590() {
        return value590;
    }

    public void setValue590(float value590) {
        this.value590 = value590;
    }

    public float getValue591() {
        return value591;
    }

    public void setValue591(float value591) {
        this.value591 = value591;
    }

    public float getValue592() {
        return value592;
    }

    public void setValue592(float value592) {
        this.value592 = value592;
    }

    public float getValue593() {
        return value593;
    }

    public void setValue593(float value593) {
        this.value593 = value593;
    }

    public float getValue594() {
        return value594;
    }

    public void setValue594(float value594) {
        this.value594 = value594;
    }

    public float getValue595() {
        return value595;
    }

    public void setValue595(float value595) {
        this.value595 = value595;
    }

    public float getValue596() {
        return value596;
    }

    public void setValue596(float value596) {
        this.value596 = value596;
    }

    public float getValue597() {
        return value597;
    }

    public void setValue597(float value597) {
        this.value597 = value597;
    }

    public float getValue598() {
        return value598;
    }

    public void setValue598(float value598) {
        this.value598 = value598;
    }

    public float getValue599() {
        return value599;
    }

    public void setValue599(float value599) {
        this.value599 = value599;
    }

    public float getValue600() {
        return value600;
    }

    public void setValue600(float value600) {
        this.value600 = value600;
    }

    public float getValue601() {
        return value601;
    }

    public void setValue601(float value601) {
        this.value601 = value601;
    }

    public float getValue602() {
        return value602;
    }

    public void setValue602(float value602) {
        this.value602 = value602;
    }

    public float getValue603() {
        return value603;
    }

    public void setValue603(float value603) {
        this.value603 = value603;
    }

    public float getValue604() {
        return value604;
    }

    public void setValue604(float value604) {
        this.value604 = value604;
    }

    public float getValue605() {
        return value605;
    }

    public void setValue605(float value605) {
        this.value605 = value605;
    }

    public float getValue606() {
        return value606;
    }

    public void setValue606(float value606) {
        this.value606 = value606;
    }

    public float getValue607() {
        return value607;
    }

    public void setValue607(float value607) {
        this.value607 = value607;
    }

    public float getValue608() {
        return value608;
    }

    public void setValue608(float value608) {
        this.value608 = value608;
    }

    public float getValue609() {
        return value609;
    }

    public void setValue609(float value609) {
        this.value609 = value609;
    }

    public float getValue610() {
        return value610;
    }

    public void setValue610(float value610) {
        this.value610 = value610;
    }

    public float getValue611() {
        return value611;
    }

    public void setValue611(float value611) {
        this.value611 = value611;
    }

    public float getValue612() {
        return value612;
    }

    public void setValue612(float value612) {
        this.value612 = value612;
    }

    public float getValue613() {
        return value613;
    }

    public void setValue613(float value613) {
        this.value613 = value613;
    }

    public float getValue614() {
        return value614;
    }

    public void setValue614(float value614) {
        this.value614 = value614;
    }

    public float getValue615() {
        return value615;
    }

    public void setValue615(float value615) {
        this.value615 = value615;
    }

    public float getValue616() {
        return value616;
    }

    public void setValue616(float value616) {
        this.value616 = value616;
    }

    public float getValue617() {
        return value617;
    }

    public void setValue617(float value617) {
        this.value617 = value617;
    }

    public float getValue618() {
        return value618;
    }

    public void setValue618(float value618) {
        this.value618 = value618;
    }

    public float getValue619() {
        return value619;
    }

    public void setValue619(float value619) {
        this.value619 = value619;
    }

    public float getValue620() {
        return value620;
    }

    public void setValue620(float value620) {
        this.value620 = value620;
    }

    public float getValue621() {
        return value621;
    }

    public void setValue621(float value621) {
        this.value621 = value621;
    }

    public float getValue622() {
        return value622;
    }

    public void setValue622(float value622) {
        this.value622 = value622;
    }

    public float getValue623() {
        return value623;
    }

    public void setValue623(float value623) {
        this.value623 = value623;
    }

    public float getValue624() {
        return value624;
    }

    public void setValue624(float value624) {
        this.value624 = value624;
    }

    public float getValue625() {
        return value625;
    }

    public void setValue625(float value625) {
        this.value625 = value625;
    }

    public float getValue626() {
        return value626;
    }

    public void setValue626(float value626) {
        this.value626 = value626;
    }

    public float getValue627() {
        return value627;
    }

    public void setValue627(float value627) {
        this.value627 = value627;
    }

    public float getValue628() {
        return value628;
    }

    public void setValue628(float value628) {
        this.value628 = value628;
    }

    public float getValue629() {
        return value629;
    }

    public void setValue629(float value629) {
        this.value629 = value629;
    }

    /**
     * JavaBeans introspection treats getValue630 and setValue630 as a readable and writable
     * property named "value630". Tools that list bean properties therefore report 401 such
     * entries.
     */
    public float getValue630() {
        return value630;
    }

    public void setValue630(float value630) {
        this.value630 = value630;
    }

    public float getValue631() {
        return value631;
    }

    public void setValue631(float value631) {
        this.value631 = value631;
    }

    public float getValue632() {
        return value632;
    }

    public void setValue632(float value632) {
        this.value632 = value632;
    }

    public float getValue633() {
        return value633;
    }

    public void setValue633(float value633) {
        this.value633 = value633;
    }

    public float getValue634() {
        return value634;
    }

    public void setValue634(float value634) {
        this.value634 = value634;
    }

    public float getValue635() {
        return value635;
    }

    public void setValue635(float value635) {
        this.value635 = value635;
    }

    public float getValue636() {
        return value636;
    }

    public void setValue636(float value636) {
        this.value636 = value636;
    }

    public float getValue637() {
        return value637;
    }

    public void setValue637(float value637) {
        this.value637 = value637;
    }

    public float getValue638() {
        return value638;
    }

    public void setValue638(float value638) {
        this.value638 = value638;
    }

    public float getValue639() {
        return value639;
    }

    public void setValue639(float value639) {
        this.value639 = value639;
    }

    public float getValue640() {
        return value640;
    }

    public void setValue640(float value640) {
        this.value640 = value640;
    }

    public float getValue641() {
        return value641;
    }

    public void setValue641(float value641) {
        this.value641 = value641;
    }

    public float getValue642() {
        return value642;
    }

    public void setValue642(float value642) {
        this.value642 = value642;
    }

    public float getValue643() {
        return value643;
    }

    public void setValue643(float value643) {
        this.value643 = value643;
    }

    public float getValue644() {
        return value644;
    }

    public void setValue644(float value644) {
        this.value644 = value644;
    }

    public float getValue645() {
        return value645;
    }

    public void setValue645(float value645) {
        this.value645 = value645;
    }

    public float getValue646() {
        return value646;
    }

    public void setValue646(float value646) {
        this.value646 = value646;
    }

    public float getValue647() {
        return value647;
    }

    public void setValue647(float value647) {
        this.value647 = value647;
    }

    public float getValue648() {
        return value648;
    }

    public void setValue648(float value648) {
        this.value648 = value648;
    }

    public float getValue649() {
        return value649;
    }

    public void setValue649(float value649) {
        this.value649 = value649;
    }

    public float getValue650() {
        return value650;
    }

    public void setValue650(float value650) {
        this.value650 = value650;
    }

    public float getValue651() {
        return value651;
    }

    public void setValue651(float value651) {
        this.value651 = value651;
    }

    public float getValue652() {
        return value652;
    }

    public void setValue652(float value652) {
        this.value652 = value652;
    }

    public float getValue653() {
        return value653;
    }

    public void setValue653(float value653) {
        this.value653 = value653;
    }

    public float getValue654() {
        return value654;
    }

    public void setValue654(float value654) {
        this.value654 = value654;
    }

    public float getValue655() {
        return value655;
    }

    public void setValue655(float value655) {
        this.value655 = value655;
    }

    public float getValue656() {
        return value656;
    }

    public void setValue656(float value656) {
        this.value656 = value656;
    }

    public float getValue657() {
        return value657;
    }

    public void setValue657(float value657) {
        this.value657 = value657;
    }

    public float getValue658() {
        return value658;
    }

    public void setValue658(float value658) {
        this.value658 = value658;
    }

    public float getValue659() {
        return value659;
    }

    public void setValue659(float value659) {
        this.value659 = value659;
    }

    public float getValue660() {
        return value660;
    }

    public void setValue660(float value660) {
        this.value660 = value660;
    }

    public float getValue661() {
        return value661;
    }

    public void setValue661(float value661) {
        this.value661 = value661;
    }

    public float getValue662() {
        return value662;
    }

    public void setValue662(float value662) {
        this.value662 = value662;
    }

    public float getValue663() {
        return value663;
    }

    public void setValue663(float value663) {
        this.value663 = value663;
    }

    public float getValue664() {
        return value664;
    }

    public void setValue664(float value664) {
        this.value664 = value664;
    }

    public float getValue665() {
        return value665;
    }

    public void setValue665(float value665) {
        this.value665 = value665;
    }

    public float getValue666() {
        return value666;
    }

    public void setValue666(float value666) {
        this.value666 = value666;
    }

    public float getValue667() {
        return value667;
    }

    public void setValue667(float value667) {
        this.value667 = value667;
    }

    public float getValue668() {
        return value668;
    }

    public void setValue668(float value668) {
        this.value668 = value668;
    }

    public float getValue669() {
        return value669;
    }

    public void setValue669(float value669) {
        this.value669 = value669;
    }

    public float getValue670() {
        return value670;
    }

    public void setValue670(float value670) {
        this.value670 = value670;
    }

    public float getValue671() {
        return value671;
    }

    public void setValue671(float value671) {
        this.value671 = value671;
    }

    public float getValue672() {
        return value672;
    }

    public void setValue672(float value672) {
        this.value672 = value672;
    }

    public float getValue673() {
        return value673;
    }

    public void setValue673(float value673) {
        this.value673 = value673;
    }

    public float getValue674() {
        return value674;
    }

    public void setValue674(float value674) {
        this.value674 = value674;
    }

    public float getValue675() {
        return value675;
    }

    public void setValue675(float value675) {
        this.value675 = value675;
    }

    public float getValue676() {
        return value676;
    }

    public void setValue676(float value676) {
        this.value676 = value676;
    }

    public float getValue677() {
        return value677;
    }

    public void setValue677(float value677) {
        this.value677 = value677;
    }

    public float getValue678() {
        return value678;
    }

    public void setValue678(float value678) {
        this.value678 = value678;
    }

    public float getValue679() {
        return value679;
    }

    public void setValue679(float value679) {
        this.value679 = value679;
    }

    /**
     * The getter performs no scaling or rounding. The result is bit-for-bit the float that Gson
     * parsed, that a setter stored or that readFloat produced.
     */
    public float getValue680() {
        return value680;
    }

    public void setValue680(float value680) {
        this.value680 = value680;
    }

    public float getValue681() {
        return value681;
    }

    public void setValue681(float value681) {
        this.value681 = value681;
    }

    public float getValue682() {
        return value682;
    }

    public void setValue682(float value682) {
        this.value682 = value682;
    }

    public float getValue683() {
        return value683;
    }

    public void setValue683(float value683) {
        this.value683 = value683;
    }

    public float getValue684() {
        return value684;
    }

    public void setValue684(float value684) {
        this.value684 = value684;
    }

    public float getValue685() {
        return value685;
    }

    public void setValue685(float value685) {
        this.value685 = value685;
    }

    public float getValue686() {
        return value686;
    }

    public void setValue686(float value686) {
        this.value686 = value686;
    }

    public float getValue687() {
        return value687;
    }

    public void setValue687(float value687) {
        this.value687 = value687;
    }

    public float getValue688() {
        return value688;
    }

    public void setValue688(float value688) {
        this.value688 = value688;
    }

    public float getValue689() {
        return value689;
    }

    public void setValue689(float value689) {
        this.value689 = value689;
    }

    public float getValue690() {
        return value690;
    }

    public void setValue690(float value690) {
        this.value690 = value690;
    }

    public float getValue691() {
        return value691;
    }

    public void setValue691(float value691) {
        this.value691 = value691;
    }

    public float getValue692() {
        return value692;
    }

    public void setValue692(float value692) {
        this.value692 = value692;
    }

    public float getValue693() {
        return value693;
    }

    public void setValue693(float value693) {
        this.value693 = value693;
    }

    public float getValue694() {
        return value694;
    }

    public void setValue694(float value694) {
        this.value694 = value694;
    }

    public float getValue695() {
        return value695;
    }

    public void setValue695(float value695) {
        this.value695 = value695;
    }

    public float getValue696() {
        return value696;
    }

    public void setValue696(float value696) {
        this.value696 = value696;
    }

    public float getValue697() {
        return value697;
    }

    public void setValue697(float value697) {
        this.value697 = value697;
    }

    public float getValue698() {
        return value698;
    }

    public void setValue698(float value698) {
        this.value698 = value698;
    }

    public float getValue699() {
        return value699;
    }

    public void setValue699(float value699) {
        this.value699 = value699;
    }

    public float getValue700() {
        return value700;
    }

    public void setValue700(float value700) {
        this.value700 = value700;
    }

    public float getValue701() {
        return value701;
    }

    public void setValue701(float value701) {
        this.value701 = value701;
    }

    public float getValue702() {
        return value702;
    }

    public void setValue702(float value702) {
        this.value702 = value702;
    }

    public float getValue703() {
        return value703;
    }

    public void setValue703(float value703) {
        this.value703 = value703;
    }

    public float getValue704() {
        return value704;
    }

    public void setValue704(float value704) {
        this.value704 = value704;
    }

    public float getValue705() {
        return value705;
    }

    public void setValue705(float value705) {
        this.value705 = value705;
    }

    public float getValue706() {
        return value706;
    }

    public void setValue706(float value706) {
        this.value706 = value706;
    }

    public float getValue707() {
        return value707;
    }

    public void setValue707(float value707) {
        this.value707 = value707;
    }

    public float getValue708() {
        return value708;
    }

    public void setValue708(float value708) {
        this.value708 = value708;
    }

    public float getValue709() {
        return value709;
    }

    public void setValue709(float value709) {
        this.value709 = value709;
    }

    public float getValue710() {
        return value710;
    }

    public void setValue710(float value710) {
        this.value710 = value710;
    }

    public float getValue711() {
        return value711;
    }

    public void setValue711(float value711) {
        this.value711 = value711;
    }

    public float getValue712() {
        return value712;
    }

    public void setValue712(float value712) {
        this.value712 = value712;
    }

    public float getValue713() {
        return value713;
    }

    public void setValue713(float value713) {
        this.value713 = value713;
    }

    public float getValue714() {
        return value714;
    }

    public void setValue714(float value714) {
        this.value714 = value714;
    }

    public float getValue715() {
        return value715;
    }

    public void setValue715(float value715) {
        this.value715 = value715;
    }

    public float getValue716() {
        return value716;
    }

    public void setValue716(float value716) {
        this.value716 = value716;
    }

    public float getValue717() {
        return value717;
    }

    public void setValue717(float value717) {
        this.value717 = value717;
    }

    public float getValue718() {
        return value718;
    }

    public void setValue718(float value718) {
        this.value718 = value718;
    }

    public float getValue719() {
        return value719;
    }

    public void setValue719(float value719) {
        this.value719 = value719;
    }

    public float getValue720() {
        return value720;
    }

    public void setValue720(float value720) {
        this.value720 = value720;
    }

    public float getValue721() {
        return value721;
    }

    public void setValue721(float value721) {
        this.value721 = value721;
    }

    public float getValue722() {
        return value722;
    }

    public void setValue722(float value722) {
        this.value722 = value722;
    }

    public float getValue723() {
        return value723;
    }

    public void setValue723(float value723) {
        this.value723 = value723;
    }

    public float getValue724() {
        return value724;
    }

    public void setValue724(float value724) {
        this.value724 = value724;
    }

    public float getValue725() {
        return value725;
    }

    public void setValue725(float value725) {
        this.value725 = value725;
    }

    public float getValue726() {
        return value726;
    }

    public void setValue726(float value726) {
        this.value726 = value726;
    }

    public float getValue727() {
        return value727;
    }

    public void setValue727(float value727) {
        this.value727 = value727;
    }

    public float getValue728() {
        return value728;
    }

    public void setValue728(float value728) {
        this.value728 = value728;
    }

    public float getValue729() {
        return value729;
    }

    public void setValue729(float value729) {
        this.value729 = value729;
    }

    /**
     * Getters have no side effects. They may be called any number of times, in any order and
     * before or after Parcel or JSON conversion.
     */
    public float getValue730() {
        return value730;
    }

    public void setValue730(float value730) {
        this.value730 = value730;
    }

    public float getValue731() {
        return value731;
    }

    public void setValue731(float value731) {
        this.value731 = value731;
    }

    public float getValue732() {
        return value732;
    }

    public void setValue732(float value732) {
        this.value732 = value732;
    }

    public float getValue733() {
        return value733;
    }

    public void setValue733(float value733) {
        this.value733 = value733;
    }

    public float getValue734() {
        return value734;
    }

    public void setValue734(float value734) {
        this.value734 = value734;
    }

    public float getValue735() {
        return value735;
    }

    public void setValue735(float value735) {
        this.value735 = value735;
    }

    public float getValue736() {
        return value736;
    }

    public void setValue736(float value736) {
        this.value736 = value736;
    }

    public float getValue737() {
        return value737;
    }

    public void setValue737(float value737) {
        this.value737 = value737;
    }

    public float getValue738() {
        return value738;
    }

    public void setValue738(float value738) {
        this.value738 = value738;
    }

    public float getValue739() {
        return value739;
    }

    public void setValue739(float value739) {
        this.value739 = value739;
    }

    public float getValue740() {
        return value740;
    }

    public void setValue740(float value740) {
        this.value740 = value740;
    }

    public float getValue741() {
        return value741;
    }

    public void setValue741(float value741) {
        this.value741 = value741;
    }

    public float getValue742() {
        return value742;
    }

    public void setValue742(float value742) {
        this.value742 = value742;
    }

    public float getValue743() {
        return value743;
    }

    public void setValue743(float value743) {
        this.value743 = value743;
    }

    public float getValue744() {
        return value744;
    }

    public void setValue744(float value744) {
        this.value744 = value744;
    }

    public float getValue745() {
        return value745;
    }

    public void setValue745(float value745) {
        this.value745 = value745;
    }

    public float getValue746() {
        return value746;
    }

    public void setValue746(float value746) {
        this.value746 = value746;
    }

    public float getValue747() {
        return value747;
    }

    public void setValue747(float value747) {
        this.value747 = value747;
    }

    public float getValue748() {
        return value748;
    }

    public void setValue748(float value748) {
        this.value748 = value748;
    }

    public float getValue749() {
        return value749;
    }

    public void setValue749(float value749) {
        this.value749 = value749;
    }

    public float getValue750() {
        return value750;
    }

    public void setValue750(float value750) {
        this.value750 = value750;
    }

    public float getValue751() {
        return value751;
    }

    public void setValue751(float value751) {
        this.value751 = value751;
    }

    public float getValue752() {
        return value752;
    }

    public void setValue752(float value752) {
        this.value752 = value752;
    }

    public float getValue753() {
        return value753;
    }

    public void setValue753(float value753) {
        this.value753 = value753;
    }

    public float getValue754() {
        return value754;
    }

    public void setValue754(float value754) {
        this.value754 = value754;
    }

    public float getValue755() {
        return value755;
    }

    public void setValue755(float value755) {
        this.value755 = value755;
    }

    public float getValue756() {
        return value756;
    }

    public void setValue756(float value756) {
        this.value756 = value756;
    }

    public float getValue757() {
        return value757;
    }

    public void setValue757(float value757) {
        this.value757 = value757;
    }

    public float getValue758() {
        return value758;
    }

    public void setValue758(float value758) {
        this.value758 = value758;
    }

    public float getValue759() {
        return value759;
    }

    public void setValue759(float value759) {
        this.value759 = value759;
    }

    public float getValue760() {
        return value760;
    }

    public void setValue760(float value760) {
        this.value760 = value760;
    }

    public float getValue761() {
        return value761;
    }

    public void setValue761(float value761) {
        this.value761 = value761;
    }

    public float getValue762() {
        return value762;
    }

    public void setValue762(float value762) {
        this.value762 = value762;
    }

    public float getValue763() {
        return value763;
    }

    public void setValue763(float value763) {
        this.value763 = value763;
    }

    public float getValue764() {
        return value764;
    }

    public void setValue764(float value764) {
        this.value764 = value764;
    }

    public float getValue765() {
        return value765;
    }

    public void setValue765(float value765) {
        this.value765 = value765;
    }

    public float getValue766() {
        return value766;
    }

    public void setValue766(float value766) {
        this.value766 = value766;
    }

    public float getValue767() {
        return value767;
    }

    public void setValue767(float value767) {
        this.value767 = value767;
    }

    public float getValue768() {
        return value768;
    }

    public void setValue768(float value768) {
        this.value768 = value768;
    }

    public float getValue769() {
        return value769;
    }

    public void setValue769(float value769) {
        this.value769 = value769;
    }

    public float getValue770() {
        return value770;
    }

    public void setValue770(float value770) {
        this.value770 = value770;
    }

    public float getValue771() {
        return value771;
    }

    public void setValue771(float value771) {
        this.value771 = value771;
    }

    public float getValue772() {
        return value772;
    }

    public void setValue772(float value772) {
        this.value772 = value772;
    }

    public float getValue773() {
        return value773;
    }

    public void setValue773(float value773) {
        this.value773 = value773;
    }

    public float getValue774() {
        return value774;
    }

    public void setValue774(float value774) {
        this.value774 = value774;
    }

    public float getValue775() {
        return value775;
    }

    public void setValue775(float value775) {
        this.value775 = value775;
    }

    public float getValue776() {
        return value776;
    }

    public void setValue776(float value776) {
        this.value776 = value776;
    }

    public float getValue777() {
        return value777;
    }

    public void setValue777(float value777) {
        this.value777 = value777;
    }

    public float getValue778() {
        return value778;
    }

    public void setValue778(float value778) {
        this.value778 = value778;
    }

    public float getValue779() {
        return value779;
    }

    public void setValue779(float value779) {
        this.value779 = value779;
    }

    /**
     * Last getter, for key 780 at index 400. Nothing in the class iterates the accessors, so
     * adding a key needs a new pair written here by hand.
     */
    public float getValue780() {
        return value780;
    }

    /**
     * Last setter. As with every setter, no bound or sign check happens, and the value goes
     * straight into the field that is written last to the Parcel.
     */
    public void setValue780(float value780) {
        this.value780 = value780;
    }

    /**
     * Appends exactly 401 floats, 4 bytes each, 1604 bytes in all, in ascending key order with no
     * count, no key names and no header. flags is not consulted, so the output is the same whether
     * the object is a return value or an argument. The Parcel constructor must read the same
     * floats in the same order, and any divergence shifts values silently.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First float, written at the Parcel's current position. Anything the caller wrote before
        // this object lies ahead of it and must be read back before CREATOR is invoked.
        dest.writeFloat(this.value380);
        dest.writeFloat(this.value381);
        dest.writeFloat(this.value382);
        dest.writeFloat(this.value383);
        dest.writeFloat(this.value384);
        dest.writeFloat(this.value385);
        dest.writeFloat(this.value386);
        dest.writeFloat(this.value387);
        dest.writeFloat(this.value388);
        dest.writeFloat(this.value389);
        dest.writeFloat(this.value390);
        dest.writeFloat(this.value391);
        dest.writeFloat(this.value392);
        dest.writeFloat(this.value393);
        dest.writeFloat(this.value394);
        dest.writeFloat(this.value395);
        dest.writeFloat(this.value396);
        dest.writeFloat(this.value397);
        dest.writeFloat(this.value398);
        dest.writeFloat(this.value399);
        dest.writeFloat(this.value400);
        dest.writeFloat(this.value401);
        dest.writeFloat(this.value402);
        dest.writeFloat(this.value403);
        dest.writeFloat(this.value404);
        dest.writeFloat(this.value405);
        dest.writeFloat(this.value406);
        dest.writeFloat(this.value407);
        dest.writeFloat(this.value408);
        dest.writeFloat(this.value409);
        dest.writeFloat(this.value410);
        dest.writeFloat(this.value411);
        dest.writeFloat(this.value412);
        dest.writeFloat(this.value413);
        dest.writeFloat(this.value414);
        dest.writeFloat(this.value415);
        dest.writeFloat(this.value416);
        dest.writeFloat(this.value417);
        dest.writeFloat(this.value418);
        dest.writeFloat(this.value419);
        // Bytes 160–163 of this object's block. A write inserted here without a matching read
        // would make value420 receive the new value, value421 receive value420's value, and so on
        // to value780. The final float would be left unread for whatever reads next.
        dest.writeFloat(this.value420);
        dest.writeFloat(this.value421);
        dest.writeFloat(this.value422);
        dest.writeFloat(this.value423);
        dest.writeFloat(this.value424);
        dest.writeFloat(this.value425);
        dest.writeFloat(this.value426);
        dest.writeFloat(this.value427);
        dest.writeFloat(this.value428);
        dest.writeFloat(this.value429);
        dest.writeFloat(this.value430);
        dest.writeFloat(this.value431);
        dest.writeFloat(this.value432);
        dest.writeFloat(this.value433);
        dest.writeFloat(this.value434);
        dest.writeFloat(this.value435);
        dest.writeFloat(this.value436);
        dest.writeFloat(this.value437);
        dest.writeFloat(this.value438);
        dest.writeFloat(this.value439);
        dest.writeFloat(this.value440);
        dest.writeFloat(this.value441);
        dest.writeFloat(this.value442);
        dest.writeFloat(this.value443);
        dest.writeFloat(this.value444);
        dest.writeFloat(this.value445);
        dest.writeFloat(this.value446);
        dest.writeFloat(this.value447);
        dest.writeFloat(this.value448);
        dest.writeFloat(this.value449);
        dest.writeFloat(this.value450);
        dest.writeFloat(this.value451);
        dest.writeFloat(this.value452);
        dest.writeFloat(this.value453);
        dest.writeFloat(this.value454);
        dest.writeFloat(this.value455);
        dest.writeFloat(this.value456);
        dest.writeFloat(this.value457);
        dest.writeFloat(this.value458);
        dest.writeFloat(this.value459);
        // Bytes 320–323, the 81st write. Swapping this line with a neighbour still round-trips
        // without error, because both are floats, but the two values then trade places on the
        // reading side.
        dest.writeFloat(this.value460);
        dest.writeFloat(this.value461);
        dest.writeFloat(this.value462);
        dest.writeFloat(this.value463);
        dest.writeFloat(this.value464);
        dest.writeFloat(this.value465);
        dest.writeFloat(this.value466);
        dest.writeFloat(this.value467);
        dest.writeFloat(this.value468);
        dest.writeFloat(this.value469);
        dest.writeFloat(this.value470);
        dest.writeFloat(this.value471);
        dest.writeFloat(this.value472);
        dest.writeFloat(this.value473);
        dest.writeFloat(this.value474);
        dest.writeFloat(this.value475);
        dest.writeFloat(this.value476);
        dest.writeFloat(this.value477);
        dest.writeFloat(this.value478);
        dest.writeFloat(this.value479);
        dest.writeFloat(this.value480);
        dest.writeFloat(this.value481);
        dest.writeFloat(this.value482);
        dest.writeFloat(this.value483);
        dest.writeFloat(this.value484);
        dest.writeFloat(this.value485);
        dest.writeFloat(this.value486);
        dest.writeFloat(this.value487);
        dest.writeFloat(this.value488);
        dest.writeFloat(this.value489);
        dest.writeFloat(this.value490);
        dest.writeFloat(this.value491);
        dest.writeFloat(this.value492);
        dest.writeFloat(this.value493);
        dest.writeFloat(this.value494);
        dest.writeFloat(this.value495);
        dest.writeFloat(this.value496);
        dest.writeFloat(this.value497);
        dest.writeFloat(this.value498);
        dest.writeFloat(this.value499);
        // Bytes 480–483. No check for NaN or infinity is made here. The Parcel stores the raw
        // float, so such a value reaches the reading side intact, unlike with Gson serialization.
        dest.writeFloat(this.value500);
        dest.writeFloat(this.value501);
        dest.writeFloat(this.value502);
        dest.writeFloat(this.value503);
        dest.writeFloat(this.value504);
        dest.writeFloat(this.value505);
        dest.writeFloat(this.value506);
        dest.writeFloat(this.value507);
        dest.writeFloat(this.value508);
        dest.writeFloat(this.value509);
        dest.writeFloat(this.value510);
        dest.writeFloat(this.value511);
        dest.writeFloat(this.value512);
        dest.writeFloat(this.value513);
        dest.writeFloat(this.value514);
        dest.writeFloat(this.value515);
        dest.writeFloat(this.value516);
        dest.writeFloat(this.value517);
        dest.writeFloat(this.value518);
        dest.writeFloat(this.value519);
        dest.writeFloat(this.value520);
        dest.writeFloat(this.value521);
        dest.writeFloat(this.value522);
        dest.writeFloat(this.value523);
        dest.writeFloat(this.value524);
        dest.writeFloat(this.value525);
        dest.writeFloat(this.value526);
        dest.writeFloat(this.value527);
        dest.writeFloat(this.value528);
        dest.writeFloat(this.value529);
        dest.writeFloat(this.value530);
        dest.writeFloat(this.value531);
        dest.writeFloat(this.value532);
        dest.writeFloat(this.value533);
        dest.writeFloat(this.value534);
        dest.writeFloat(this.value535);
        dest.writeFloat(this.value536);
        dest.writeFloat(this.value537);
        dest.writeFloat(this.value538);
        dest.writeFloat(this.value539);
        // Bytes 640–643, write 161 of 401. The writes follow the field declarations key by key,
        // which lets a reviewer confirm the layout by checking that each line's number is one
        // greater than the last.
        dest.writeFloat(this.value540);
        dest.writeFloat(this.value541);
        dest.writeFloat(this.value542);
        dest.writeFloat(this.value543);
        dest.writeFloat(this.value544);
        dest.writeFloat(this.value545);
        dest.writeFloat(this.value546);
        dest.writeFloat(this.value547);
        dest.writeFloat(this.value548);
        dest.writeFloat(this.value549);
        dest.writeFloat(this.value550);
        dest.writeFloat(this.value551);
        dest.writeFloat(this.value552);
        dest.writeFloat(this.value553);
        dest.writeFloat(this.value554);
        dest.writeFloat(this.value555);
        dest.writeFloat(this.value556);
        dest.writeFloat(this.value557);
        dest.writeFloat(this.value558);
        dest.writeFloat(this.value559);
        dest.writeFloat(this.value560);
        dest.writeFloat(this.value561);
        dest.writeFloat(this.value562);
        dest.writeFloat(this.value563);
        dest.writeFloat(this.value564);
        dest.writeFloat(this.value565);
        dest.writeFloat(this.value566);
        dest.writeFloat(this.value567);
        dest.writeFloat(this.value568);
        dest.writeFloat(this.value569);
        dest.writeFloat(this.value570);
        dest.writeFloat(this.value571);
        dest.writeFloat(this.value572);
        dest.writeFloat(this.value573);
        dest.writeFloat(this.value574);
        dest.writeFloat(this.value575);
        dest.writeFloat(this.value576);
        dest.writeFloat(this.value577);
        dest.writeFloat(this.value578);
        dest.writeFloat(this.value579);
        // Bytes 800–803, the 201st write, halfway through the block. Two hundred floats have been
        // written and two hundred remain.
        dest.writeFloat(this.value580);
        dest.writeFloat(this.value581);
        dest.writeFloat(this.value582);
        dest.writeFloat(this.value583);
        dest.writeFloat(this.value584);
        dest.writeFloat(this.value585);
        dest.writeFloat(this.value586);
        dest.writeFloat(this.value587);
        dest.writeFloat(this.value588);
        dest.writeFloat(this.value589);
        dest.writeFloat(this.value590);
        dest.writeFloat(this.value591);
        dest.writeFloat(this.value592);
        dest.writeFloat(this.value593);
        dest.writeFloat(this.value594);
        dest.writeFloat(this.value595);
        dest.writeFloat(this.value596);
        dest.writeFloat(this.value597);
        dest.writeFloat(this.value598);
        dest.writeFloat(this.value599);
        dest.writeFloat(this.value600);
        dest.writeFloat(this.value601);
        dest.writeFloat(this.value602);
        dest.writeFloat(this.value603);
        dest.writeFloat(this.value604);
        dest.writeFloat(this.value605);
        dest.writeFloat(this.value606);
        dest.writeFloat(this.value607);
        dest.writeFloat(this.value608);
        dest.writeFloat(this.value609);
        dest.writeFloat(this.value610);
        dest.writeFloat(this.value611);
        dest.writeFloat(this.value612);
        dest.writeFloat(this.value613);
        dest.writeFloat(this.value614);
        dest.writeFloat(this.value615);
        dest.writeFloat(this.value616);
        dest.writeFloat(this.value617);
        dest.writeFloat(this.value618);
        dest.writeFloat(this.value619);
        // Bytes 960–963. Writes from value380 through value620 amount to 241 calls, so 964 bytes
        // have been appended by the time this line returns.
        dest.writeFloat(this.value620);
        dest.writeFloat(this.value621);
        dest.writeFloat(this.value622);
        dest.writeFloat(this.value623);
        dest.writeFloat(this.value624);
        dest.writeFloat(this.value625);
        dest.writeFloat(this.value626);
        dest.writeFloat(this.value627);
        dest.writeFloat(this.value628);
        dest.writeFloat(this.value629);
        dest.writeFloat(this.value630);
        dest.writeFloat(this.value631);
        dest.writeFloat(this.value632);
        dest.writeFloat(this.value633);
        dest.writeFloat(this.value634);
        dest.writeFloat(this.value635);
        dest.writeFloat(this.value636);
        dest.writeFloat(this.value637);
        dest.writeFloat(this.value638);
        dest.writeFloat(this.value639);
        dest.writeFloat(this.value640);
        dest.writeFloat(this.value641);
        dest.writeFloat(this.value642);
        dest.writeFloat(this.value643);
        dest.writeFloat(this.value644);
        dest.writeFloat(this.value645);
        dest.writeFloat(this.value646);
        dest.writeFloat(this.value647);
        dest.writeFloat(this.value648);
        dest.writeFloat(this.value649);
        dest.writeFloat(this.value650);
        dest.writeFloat(this.value651);
        dest.writeFloat(this.value652);
        dest.writeFloat(this.value653);
        dest.writeFloat(this.value654);
        dest.writeFloat(this.value655);
        dest.writeFloat(this.value656);
        dest.writeFloat(this.value657);
        dest.writeFloat(this.value658);
        dest.writeFloat(this.value659);
        // Bytes 1120–1123. A list of instances written through the Parcel repeats this whole
        // 1604-byte block for each element, so the position of this float in element k is 1604 × k
        // + 1120.
        dest.writeFloat(this.value660);
        dest.writeFloat(this.value661);
        dest.writeFloat(this.value662);
        dest.writeFloat(this.value663);
        dest.writeFloat(this.value664);
        dest.writeFloat(this.value665);
        dest.writeFloat(this.value666);
        dest.writeFloat(this.value667);
        dest.writeFloat(this.value668);
        dest.writeFloat(this.value669);
        dest.writeFloat(this.value670);
        dest.writeFloat(this.value671);
        dest.writeFloat(this.value672);
        dest.writeFloat(this.value673);
        dest.writeFloat(this.value674);
        dest.writeFloat(this.value675);
        dest.writeFloat(this.value676);
        dest.writeFloat(this.value677);
        dest.writeFloat(this.value678);
        dest.writeFloat(this.value679);
        dest.writeFloat(this.value680);
        dest.writeFloat(this.value681);
        dest.writeFloat(this.value682);
        dest.writeFloat(this.value683);
        dest.writeFloat(this.value684);
        dest.writeFloat(this.value685);
        dest.writeFloat(this.value686);
        dest.writeFloat(this.value687);
        dest.writeFloat(this.value688);
        dest.writeFloat(this.value689);
        dest.writeFloat(this.value690);
        dest.writeFloat(this.value691);
        dest.writeFloat(this.value692);
        dest.writeFloat(this.value693);
        dest.writeFloat(this.value694);
        dest.writeFloat(this.value695);
        dest.writeFloat(this.value696);
        dest.writeFloat(this.value697);
        dest.writeFloat(this.value698);
        dest.writeFloat(this.value699);
        // Bytes 1280–1283, the 321st write. Eighty floats, 320 bytes, remain before the block
        // ends.
        dest.writeFloat(this.value700);
        dest.writeFloat(this.value701);
        dest.writeFloat(this.value702);
        dest.writeFloat(this.value703);
        dest.writeFloat(this.value704);
        dest.writeFloat(this.value705);
        dest.writeFloat(this.value706);
        dest.writeFloat(this.value707);
        dest.writeFloat(this.value708);
        dest.writeFloat(this.value709);
        dest.writeFloat(this.value710);
        dest.writeFloat(this.value711);
        dest.writeFloat(this.value712);
        dest.writeFloat(this.value713);
        dest.writeFloat(this.value714);
        dest.writeFloat(this.value715);
        dest.writeFloat(this.value716);
        dest.writeFloat(this.value717);
        dest.writeFloat(this.value718);
        dest.writeFloat(this.value719);
        dest.writeFloat(this.value720);
        dest.writeFloat(this.value721);
        dest.writeFloat(this.value722);
        dest.writeFloat(this.value723);
        dest.writeFloat(this.value724);
        dest.writeFloat(this.value725);
        dest.writeFloat(this.value726);
        dest.writeFloat(this.value727);
        dest.writeFloat(this.value728);
        dest.writeFloat(this.value729);
        dest.writeFloat(this.value730);
        dest.writeFloat(this.value731);
        dest.writeFloat(this.value732);
        dest.writeFloat(this.value733);
        dest.writeFloat(this.value734);
        dest.writeFloat(this.value735);
        dest.writeFloat(this.value736);
        dest.writeFloat(this.value737);
        dest.writeFloat(this.value738);
        dest.writeFloat(this.value739);
        // Bytes 1440–1443. Any float dropped from this run would leave the block 4 bytes short.
        // The reader would then take its last value from the caller's following data, or from
        // whatever lies past the end.
        dest.writeFloat(this.value740);
        dest.writeFloat(this.value741);
        dest.writeFloat(this.value742);
        dest.writeFloat(this.value743);
        dest.writeFloat(this.value744);
        dest.writeFloat(this.value745);
        dest.writeFloat(this.value746);
        dest.writeFloat(this.value747);
        dest.writeFloat(this.value748);
        dest.writeFloat(this.value749);
        dest.writeFloat(this.value750);
        dest.writeFloat(this.value751);
        dest.writeFloat(this.value752);
        dest.writeFloat(this.value753);
        dest.writeFloat(this.value754);
        dest.writeFloat(this.value755);
        dest.writeFloat(this.value756);
        dest.writeFloat(this.value757);
        dest.writeFloat(this.value758);
        dest.writeFloat(this.value759);
        dest.writeFloat(this.value760);
        dest.writeFloat(this.value761);
        dest.writeFloat(this.value762);
        dest.writeFloat(this.value763);
        dest.writeFloat(this.value764);
        dest.writeFloat(this.value765);
        dest.writeFloat(this.value766);
        dest.writeFloat(this.value767);
        dest.writeFloat(this.value768);
        dest.writeFloat(this.value769);
        dest.writeFloat(this.value770);
        dest.writeFloat(this.value771);
        dest.writeFloat(this.value772);
        dest.writeFloat(this.value773);
        dest.writeFloat(this.value774);
        dest.writeFloat(this.value775);
        dest.writeFloat(this.value776);
        dest.writeFloat(this.value777);
        dest.writeFloat(this.value778);
        dest.writeFloat(this.value779);
        // Final float, bytes 1600–1603. The Parcel position now sits 1604 bytes past where this
        // method began, and any data the caller writes next starts there.
        dest.writeFloat(this.value780);
    }

    /**
     * All 401 fields start at 0.0f. Gson uses this constructor when it is present, so each JSON
     * key that is absent stays at that default rather than being left unconstructed.
     */
    public ASSpectrumBean(){}

    /**
     * Reads 401 floats back in the order writeToParcel wrote them and assumes the Parcel position
     * is at the first of them. The protected access lets the nested CREATOR, classes in the same
     * package and subclasses call it. Fields are assigned directly, with no setter or range check,
     * so the instance mirrors the written values exactly.
     */
    protected ASSpectrumBean(Parcel in) {
        // Consumes bytes 0–3 of the block. If the caller wrote anything before this object, it
        // must already have been read, or every field below is misaligned by that amount.
        this.value380 = in.readFloat();
        this.value381 = in.readFloat();
        this.value382 = in.readFloat();
        this.value383 = in.readFloat();
        this.value384 = in.readFloat();
        this.value385 = in.readFloat();
        this.value386 = in.readFloat();
        this.value387 = in.readFloat();
        this.value388 = in.readFloat();
        this.value389 = in.readFloat();
        this.value390 = in.readFloat();
        this.value391 = in.readFloat();
        this.value392 = in.readFloat();
        this.value393 = in.readFloat();
        this.value394 = in.readFloat();
        this.value395 = in.readFloat();
        this.value396 = in.readFloat();
        this.value397 = in.readFloat();
        this.value398 = in.readFloat();
        this.value399 = in.readFloat();
        this.value400 = in.readFloat();
        this.value401 = in.readFloat();
        this.value402 = in.readFloat();
        this.value403 = in.readFloat();
        this.value404 = in.readFloat();
        this.value405 = in.readFloat();
        this.value406 = in.readFloat();
        this.value407 = in.readFloat();
        this.value408 = in.readFloat();
        this.value409 = in.readFloat();
        this.value410 = in.readFloat();
        this.value411 = in.readFloat();
        this.value412 = in.readFloat();
        this.value413 = in.readFloat();
        this.value414 = in.readFloat();
        this.value415 = in.readFloat();
        this.value416 = in.readFloat();
        this.value417 = in.readFloat();
        this.value418 = in.readFloat();
        this.value419 = in.readFloat();
        // Read 41 of 401, bytes 160–163. It must match the write of value420 in position, not just
        // in name: the Parcel carries no names, so only the count of preceding reads links this
        // slot to that key.
        this.value420 = in.readFloat();
        this.value421 = in.readFloat();
        this.value422 = in.readFloat();
        this.value423 = in.readFloat();
        this.value424 = in.readFloat();
        this.value425 = in.readFloat();
        this.value426 = in.readFloat();
        this.value427 = in.readFloat();
        this.value428 = in.readFloat();
        this.value429 = in.readFloat();
        this.value430 = in.readFloat();
        this.value431 = in.readFloat();
        this.value432 = in.readFloat();
        this.value433 = in.readFloat();
        this.value434 = in.readFloat();
        this.value435 = in.readFloat();
        this.value436 = in.readFloat();
        this.value437 = in.readFloat();
        this.value438 = in.readFloat();
        this.value439 = in.readFloat();
        this.value440 = in.readFloat();
        this.value441 = in.readFloat();
        this.value442 = in.readFloat();
        this.value443 = in.readFloat();
        this.value444 = in.readFloat();
        this.value445 = in.readFloat();
        this.value446 = in.readFloat();
        this.value447 = in.readFloat();
        this.value448 = in.readFloat();
        this.value449 = in.readFloat();
        this.value450 = in.readFloat();
        this.value451 = in.readFloat();
        this.value452 = in.readFloat();
        this.value453 = in.readFloat();
        this.value454 = in.readFloat();
        this.value455 = in.readFloat();
        this.value456 = in.readFloat();
        this.value457 = in.readFloat();
        this.value458 = in.readFloat();
        this.value459 = in.readFloat();
        // Bytes 320–323. A read left out above this point would give value460 the float written
        // for value461, and the error would spread to every later field without any exception.
        this.value460 = in.readFloat();
        this.value461 = in.readFloat();
        this.value462 = in.readFloat();
        this.value463 = in.readFloat();
        this.value464 = in.readFloat();
        this.value465 = in.readFloat();
        this.value466 = in.readFloat();
        this.value467 = in.readFloat();
        this.value468 = in.readFloat();
        this.value469 = in.readFloat();
        this.value470 = in.readFloat();
        this.value471 = in.readFloat();
        this.value472 = in.readFloat();
        this.value473 = in.readFloat();
        this.value474 = in.readFloat();
        this.value475 = in.readFloat();
        this.value476 = in.readFloat();
        this.value477 = in.readFloat();
        this.value478 = in.readFloat();
        this.value479 = in.readFloat();
        this.value480 = in.readFloat();
        this.value481 = in.readFloat();
        this.value482 = in.readFloat();
        this.value483 = in.readFloat();
        this.value484 = in.readFloat();
        this.value485 = in.readFloat();
        this.value486 = in.readFloat();
        this.value487 = in.readFloat();
        this.value488 = in.readFloat();
        this.value489 = in.readFloat();
        this.value490 = in.readFloat();
        this.value491 = in.readFloat();
        this.value492 = in.readFloat();
        this.value493 = in.readFloat();
        this.value494 = in.readFloat();
        this.value495 = in.readFloat();
        this.value496 = in.readFloat();
        this.value497 = in.readFloat();
        this.value498 = in.readFloat();
        this.value499 = in.readFloat();
        // Bytes 480–483, read 121. Values read here are whatever writeToParcel stored, including
        // NaN or negatives, since nothing on either side filters them.
        this.value500 = in.readFloat();
        this.value501 = in.readFloat();
        this.value502 = in.readFloat();
        this.value503 = in.readFloat();
        this.value504 = in.readFloat();
        this.value505 = in.readFloat();
        this.value506 = in.readFloat();
        this.value507 = in.readFloat();
        this.value508 = in.readFloat();
        this.value509 = in.readFloat();
        this.value510 = in.readFloat();
        this.value511 = in.readFloat();
        this.value512 = in.readFloat();
        this.value513 = in.readFloat();
        this.value514 = in.readFloat();
        this.value515 = in.readFloat();
        this.value516 = in.readFloat();
        this.value517 = in.readFloat();
        this.value518 = in.readFloat();
        this.value519 = in.readFloat();
        this.value520 = in.readFloat();
        this.value521 = in.readFloat();
        this.value522 = in.readFloat();
        this.value523 = in.readFloat();
        this.value524 = in.readFloat();
        this.value525 = in.readFloat();
        this.value526 = in.readFloat();
        this.value527 = in.readFloat();
        this.value528 = in.readFloat();
        this.value529 = in.readFloat();
        this.value530 = in.readFloat();
        this.value531 = in.readFloat();
        this.value532 = in.readFloat();
        this.value533 = in.readFloat();
        this.value534 = in.readFloat();
        this.value535 = in.readFloat();
        this.value536 = in.readFloat();
        this.value537 = in.readFloat();
        this.value538 = in.readFloat();
        this.value539 = in.readFloat();
        // Bytes 640–643. Comparing the key number on each read with the matching write line is the
        // only check that the two sequences agree, since no assertion or count is exchanged.
        this.value540 = in.readFloat();
        this.value541 = in.readFloat();
        this.value542 = in.readFloat();
        this.value543 = in.readFloat();
        this.value544 = in.readFloat();
        this.value545 = in.readFloat();
        this.value546 = in.readFloat();
        this.value547 = in.readFloat();
        this.value548 = in.readFloat();
        this.value549 = in.readFloat();
        this.value550 = in.readFloat();
        this.value551 = in.readFloat();
        this.value552 = in.readFloat();
        this.value553 = in.readFloat();
        this.value554 = in.readFloat();
        this.value555 = in.readFloat();
        this.value556 = in.readFloat();
        this.value557 = in.readFloat();
        this.value558 = in.readFloat();
        this.value559 = in.readFloat();
        this.value560 = in.readFloat();
        this.value561 = in.readFloat();
        this.value562 = in.readFloat();
        this.value563 = in.readFloat();
        this.value564 = in.readFloat();
        this.value565 = in.readFloat();
        this.value566 = in.readFloat();
        this.value567 = in.readFloat();
        this.value568 = in.readFloat();
        this.value569 = in.readFloat();
        this.value570 = in.readFloat();
        this.value571 = in.readFloat();
        this.value572 = in.readFloat();
        this.value573 = in.readFloat();
        this.value574 = in.readFloat();
        this.value575 = in.readFloat();
        this.value576 = in.readFloat();
        this.value577 = in.readFloat();
        this.value578 = in.readFloat();
        this.value579 = in.readFloat();
        this.value580 = in.readFloat();
        this.value581 = in.readFloat();
        this.value582 = in.readFloat();
        this.value583 = in.readFloat();
        this.value584 = in.readFloat();
        this.value585 = in.readFloat();
        this.value586 = in.readFloat();
        this.value587 = in.readFloat();
        this.value588 = in.readFloat();
        this.value589 = in.readFloat();
        this.value590 = in.readFloat();
        this.value591 = in.readFloat();
        this.value592 = in.readFloat();
        this.value593 = in.readFloat();
        this.value594 = in.readFloat();
        this.value595 = in.readFloat();
        this.value596 = in.readFloat();
        this.value597 = in.readFloat();
        this.value598 = in.readFloat();
        this.value599 = in.readFloat();
        this.value600 = in.readFloat();
        this.value601 = in.readFloat();
        this.value602 = in.readFloat();
        this.value603 = in.readFloat();
        this.value604 = in.readFloat();
        this.value605 = in.readFloat();
        this.value606 = in.readFloat();
        this.value607 = in.readFloat();
        this.value608 = in.readFloat();
        this.value609 = in.readFloat();
        this.value610 = in.readFloat();
        this.value611 = in.readFloat();
        this.value612 = in.readFloat();
        this.value613 = in.readFloat();
        this.value614 = in.readFloat();
        this.value615 = in.readFloat();
        this.value616 = in.readFloat();
        this.value617 = in.readFloat();
        this.value618 = in.readFloat();
        this.value619 = in.readFloat();
        // Bytes 960–963, read 241. The read sequence has no loop or early exit, so a short Parcel
        // does not stop it and the remaining reads still run.
        this.value620 = in.readFloat();
        this.value621 = in.readFloat();
        this.value622 = in.readFloat();
        this.value623 = in.readFloat();
        this.value624 = in.readFloat();
        this.value625 = in.readFloat();
        this.value626 = in.readFloat();
        this.value627 = in.readFloat();
        this.value628 = in.readFloat();
        this.value629 = in.readFloat();
        this.value630 = in.readFloat();
        this.value631 = in.readFloat();
        this.value632 = in.readFloat();
        this.value633 = in.readFloat();
        this.value634 = in.readFloat();
        this.value635 = in.readFloat();
        this.value636 = in.readFloat();
        this.value637 = in.readFloat();
        this.value638 = in.readFloat();
        this.value639 = in.readFloat();
        this.value640 = in.readFloat();
        this.value641 = in.readFloat();
        this.value642 = in.readFloat();
        this.value643 = in.readFloat();
        this.value644 = in.readFloat();
        this.value645 = in.readFloat();
        this.value646 = in.readFloat();
        this.value647 = in.readFloat();
        this.value648 = in.readFloat();
        this.value649 = in.readFloat();
        this.value650 = in.readFloat();
        this.value651 = in.readFloat();
        this.value652 = in.readFloat();
        this.value653 = in.readFloat();
        this.value654 = in.readFloat();
        this.value655 = in.readFloat();
        this.value656 = in.readFloat();
        this.value657 = in.readFloat();
        this.value658 = in.readFloat();
        this.value659 = in.readFloat();
        // Bytes 1120–1123. When CREATOR builds many instances from one Parcel, each constructor
        // call picks up exactly where the previous one stopped, 1604 bytes later.
        this.value660 = in.readFloat();
        this.value661 = in.readFloat();
        this.value662 = in.readFloat();
        this.value663 = in.readFloat();
        this.value664 = in.readFloat();
        this.value665 = in.readFloat();
        this.value666 = in.readFloat();
        this.value667 = in.readFloat();
        this.value668 = in.readFloat();
        this.value669 = in.readFloat();
        this.value670 = in.readFloat();
        this.value671 = in.readFloat();
        this.value672 = in.readFloat();
        this.value673 = in.readFloat();
        this.value674 = in.readFloat();
        this.value675 = in.readFloat();
        this.value676 = in.readFloat();
        this.value677 = in.readFloat();
        this.value678 = in.readFloat();
        this.value679 = in.readFloat();
        this.value680 = in.readFloat();
        this.value681 = in.readFloat();
        this.value682 = in.readFloat();
        this.value683 = in.readFloat();
        this.value684 = in.readFloat();
        this.value685 = in.readFloat();
        this.value686 = in.readFloat();
        this.value687 = in.readFloat();
        this.value688 = in.readFloat();
        this.value689 = in.readFloat();
        this.value690 = in.readFloat();
        this.value691 = in.readFloat();
        this.value692 = in.readFloat();
        this.value693 = in.readFloat();
        this.value694 = in.readFloat();
        this.value695 = in.readFloat();
        this.value696 = in.readFloat();
        this.value697 = in.readFloat();
        this.value698 = in.readFloat();
        this.value699 = in.readFloat();
        // Bytes 1280–1283, read 321. Eighty reads remain, and all of them depend on every earlier
        // read having consumed exactly four bytes.
        this.value700 = in.readFloat();
        this.value701 = in.readFloat();
        this.value702 = in.readFloat();
        this.value703 = in.readFloat();
        this.value704 = in.readFloat();
        this.value705 = in.readFloat();
        this.value706 = in.readFloat();
        this.value707 = in.readFloat();
        this.value708 = in.readFloat();
        this.value709 = in.readFloat();
        this.value710 = in.readFloat();
        this.value711 = in.readFloat();
        this.value712 = in.readFloat();
        this.value713 = in.readFloat();
        this.value714 = in.readFloat();
        this.value715 = in.readFloat();
        this.value716 = in.readFloat();
        this.value717 = in.readFloat();
        this.value718 = in.readFloat();
        this.value719 = in.readFloat();
        this.value720 = in.readFloat();
        this.value721 = in.readFloat();
        this.value722 = in.readFloat();
        this.value723 = in.readFloat();
        this.value724 = in.readFloat();
        this.value725 = in.readFloat();
        this.value726 = in.readFloat();
        this.value727 = in.readFloat();
        this.value728 = in.readFloat();
        this.value729 = in.readFloat();
        this.value730 = in.readFloat();
        this.value731 = in.readFloat();
        this.value732 = in.readFloat();
        this.value733 = in.readFloat();
        this.value734 = in.readFloat();
        this.value735 = in.readFloat();
        this.value736 = in.readFloat();
        this.value737 = in.readFloat();
        this.value738 = in.readFloat();
        this.value739 = in.readFloat();
        // Bytes 1440–1443. An extra read added above this point would leave value780 taking the
        // four bytes after the block, which belong to whatever the caller wrote next.
        this.value740 = in.readFloat();
        this.value741 = in.readFloat();
        this.value742 = in.readFloat();
        this.value743 = in.readFloat();
        this.value744 = in.readFloat();
        this.value745 = in.readFloat();
        this.value746 = in.readFloat();
        this.value747 = in.readFloat();
        this.value748 = in.readFloat();
        this.value749 = in.readFloat();
        this.value750 = in.readFloat();
        this.value751 = in.readFloat();
        this.value752 = in.readFloat();
        this.value753 = in.readFloat();
        this.value754 = in.readFloat();
        this.value755 = in.readFloat();
        this.value756 = in.readFloat();
        this.value757 = in.readFloat();
        this.value758 = in.readFloat();
        this.value759 = in.readFloat();
        this.value760 = in.readFloat();
        this.value761 = in.readFloat();
        this.value762 = in.readFloat();
        this.value763 = in.readFloat();
        this.value764 = in.readFloat();
        this.value765 = in.readFloat();
        this.value766 = in.readFloat();
        this.value767 = in.readFloat();
        this.value768 = in.readFloat();
        this.value769 = in.readFloat();
        this.value770 = in.readFloat();
        this.value771 = in.readFloat();
        this.value772 = in.readFloat();
        this.value773 = in.readFloat();
        this.value774 = in.readFloat();
        this.value775 = in.readFloat();
        this.value776 = in.readFloat();
        this.value777 = in.readFloat();
        this.value778 = in.readFloat();
        this.value779 = in.readFloat();
        // Last read, bytes 1600–1603. After it the Parcel position is exactly where writeToParcel
        // left it, so the caller can continue reading its own following data.
        this.value780 = in.readFloat();
    }

    /**
     * Android finds this factory by the exact name CREATOR as a public static final field, so
     * renaming it or changing its modifiers breaks unparceling. The unqualified Creator resolves
     * to Parcelable.Creator because the class implements Parcelable and inherits that nested
     * interface.
     */
    public static final Creator<ASSpectrumBean> CREATOR = new Creator<ASSpectrumBean>() {
        // Delegates to the Parcel constructor. Each call consumes one 1604-byte block from source
        // and returns a new instance whose fields hold exactly the floats read.
        @Override
        public ASSpectrumBean createFromParcel(Parcel source) {
            return new ASSpectrumBean(source);
        }

        // Returns an array of size nulls for the platform to fill when it reads a typed array of
        // these objects. A size of 0 yields an empty array.
        @Override
        public ASSpectrumBean[] newArray(int size) {
            return new ASSpectrumBean[size];
        }
    };

    /**
     * Returns 0 because the object writes only floats and no file descriptors. The
     * CONTENTS_FILE_DESCRIPTOR flag would matter only if writeToParcel wrote one.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds "ASSpectrumBean{value380=…, value381=…, …, value780=…}" in ascending key order, using
     * Float.toString for each value. For an all-zero instance the result is 15 + 12 + 400 × 14 + 1
     * = 5628 characters: the prefix, the first entry, 400 entries of ", valueN=0.0" and the
     * closing brace.
     */
    @Override
    public String toString() {
        // The prefix "ASSpectrumBean{" is 15 characters. The builder grows as entries are
        // appended, since no capacity for the roughly 5.6 thousand final characters is reserved.
        final StringBuilder sb = new StringBuilder("ASSpectrumBean{");
        // The first entry has no leading separator, giving "value380=0.0" (12 characters) for a
        // zero value. Every later entry starts with ", " so that no stray comma appears at either
        // end.
        sb.append("value380=").append(value380);
        sb.append(", value381=").append(value381);
        sb.append(", value382=").append(value382);
        sb.append(", value383=").append(value383);
        sb.append(", value384=").append(value384);
        sb.append(", value385=").append(value385);
        sb.append(", value386=").append(value386);
        sb.append(", value387=").append(value387);
        sb.append(", value388=").append(value388);
        sb.append(", value389=").append(value389);
        sb.append(", value390=").append(value390);
        sb.append(", value391=").append(value391);
        sb.append(", value392=").append(value392);
        sb.append(", value393=").append(value393);
        sb.append(", value394=").append(value394);
        sb.append(", value395=").append(value395);
        sb.append(", value396=").append(value396);
        sb.append(", value397=").append(value397);
        sb.append(", value398=").append(value398);
        sb.append(", value399=").append(value399);
        sb.append(", value400=").append(value400);
        sb.append(", value401=").append(value401);
        sb.append(", value402=").append(value402);
        sb.append(", value403=").append(value403);
        sb.append(", value404=").append(value404);
        sb.append(", value405=").append(value405);
        sb.append(", value406=").append(value406);
        sb.append(", value407=").append(value407);
        sb.append(", value408=").append(value408);
        sb.append(", value409=").append(value409);
        sb.append(", value410=").append(value410);
        sb.append(", value411=").append(value411);
        sb.append(", value412=").append(value412);
        sb.append(", value413=").append(value413);
        sb.append(", value414=").append(value414);
        sb.append(", value415=").append(value415);
        sb.append(", value416=").append(value416);
        sb.append(", value417=").append(value417);
        sb.append(", value418=").append(value418);
        sb.append(", value419=").append(value419);
        // Entry 41. Float.toString prints the shortest decimal that identifies the float. A field
        // holding 0.1f shows as "0.1" even though its binary value is not exactly one tenth.
        sb.append(", value420=").append(value420);
        sb.append(", value421=").append(value421);
        sb.append(", value422=").append(value422);
        sb.append(", value423=").append(value423);
        sb.append(", value424=").append(value424);
        sb.append(", value425=").append(value425);
        sb.append(", value426=").append(value426);
        sb.append(", value427=").append(value427);
        sb.append(", value428=").append(value428);
        sb.append(", value429=").append(value429);
        sb.append(", value430=").append(value430);
        sb.append(", value431=").append(value431);
        sb.append(", value432=").append(value432);
        sb.append(", value433=").append(value433);
        sb.append(", value434=").append(value434);
        sb.append(", value435=").append(value435);
        sb.append(", value436=").append(value436);
        sb.append(", value437=").append(value437);
        sb.append(", value438=").append(value438);
        sb.append(", value439=").append(value439);
        sb.append(", value440=").append(value440);
        sb.append(", value441=").append(value441);
        sb.append(", value442=").append(value442);
        sb.append(", value443=").append(value443);
        sb.append(", value444=").append(value444);
        sb.append(", value445=").append(value445);
        sb.append(", value446=").append(value446);
        sb.append(", value447=").append(value447);
        sb.append(", value448=").append(value448);
        sb.append(", value449=").append(value449);
        sb.append(", value450=").append(value450);
        sb.append(", value451=").append(value451);
        sb.append(", value452=").append(value452);
        sb.append(", value453=").append(value453);
        sb.append(", value454=").append(value454);
        sb.append(", value455=").append(value455);
        sb.append(", value456=").append(value456);
        sb.append(", value457=").append(value457);
        sb.append(", value458=").append(value458);
        sb.append(", value459=").append(value459);
        // Entry 81. Values below 10^-3 or at least 10^7 switch to scientific notation, so 0.0005f
        // prints as "5.0E-4". Output lengths therefore vary with the data.
        sb.append(", value460=").append(value460);
        sb.append(", value461=").append(value461);
        sb.append(", value462=").append(value462);
        sb.append(", value463=").append(value463);
        sb.append(", value464=").append(value464);
        sb.append(", value465=").append(value465);
        sb.append(", value466=").append(value466);
        sb.append(", value467=").append(value467);
        sb.append(", value468=").append(value468);
        sb.append(", value469=").append(value469);
        sb.append(", value470=").append(value470);
        sb.append(", value471=").append(value471);
        sb.append(", value472=").append(value472);
        sb.append(", value473=").append(value473);
        sb.append(", value474=").append(value474);
        sb.append(", value475=").append(value475);
        sb.append(", value476=").append(value476);
        sb.append(", value477=").append(value477);
        sb.append(", value478=").append(value478);
        sb.append(", value479=").append(value479);
        sb.append(", value480=").append(value480);
        sb.append(", value481=").append(value481);
        sb.append(", value482=").append(value482);
        sb.append(", value483=").append(value483);
        sb.append(", value484=").append(value484);
        sb.append(", value485=").append(value485);
        sb.append(", value486=").append(value486);
        sb.append(", value487=").append(value487);
        sb.append(", value488=").append(value488);
        sb.append(", value489=").append(value489);
        sb.append(", value490=").append(value490);
        sb.append(", value491=").append(value491);
        sb.append(", value492=").append(value492);
        sb.append(", value493=").append(value493);
        sb.append(", value494=").append(value494);
        sb.append(", value495=").append(value495);
        sb.append(", value496=").append(value496);
        sb.append(", value497=").append(value497);
        sb.append(", value498=").append(value498);
        sb.append(", value499=").append(value499);
        // Entry 121. NaN prints as "NaN" and the infinities as "Infinity" and "-Infinity", so this
        // method never throws for unusual values, unlike default Gson serialization.
        sb.append(", value500=").append(value500);
        sb.append(", value501=").append(value501);
        sb.append(", value502=").append(value502);
        sb.append(", value503=").append(value503);
        sb.append(", value504=").append(value504);
        sb.append(", value505=").append(value505);
        sb.append(", value506=").append(value506);
        sb.append(", value507=").append(value507);
        sb.append(", value508=").append(value508);
        sb.append(", value509=").append(value509);
        sb.append(", value510=").append(value510);
        sb.append(", value511=").append(value511);
        sb.append(", value512=").append(value512);
        sb.append(", value513=").append(value513);
        sb.append(", value514=").append(value514);
        sb.append(", value515=").append(value515);
        sb.append(", value516=").append(value516);
        sb.append(", value517=").append(value517);
        sb.append(", value518=").append(value518);
        sb.append(", value519=").append(value519);
        sb.append(", value520=").append(value520);
        sb.append(", value521=").append(value521);
        sb.append(", value522=").append(value522);
        sb.append(", value523=").append(value523);
        sb.append(", value524=").append(value524);
        sb.append(", value525=").append(value525);
        sb.append(", value526=").append(value526);
        sb.append(", value527=").append(value527);
        sb.append(", value528=").append(value528);
        sb.append(", value529=").append(value529);
        sb.append(", value530=").append(value530);
        sb.append(", value531=").append(value531);
        sb.append(", value532=").append(value532);
        sb.append(", value533=").append(value533);
        sb.append(", value534=").append(value534);
        sb.append(", value535=").append(value535);
        sb.append(", value536=").append(value536);
        sb.append(", value537=").append(value537);
        sb.append(", value538=").append(value538);
        sb.append(", value539=").append(value539);
        // Entry 161. Labels use the Java field names, not the JSON keys, so this entry reads
        // "value540=" while the matching JSON member is "540".
        sb.append(", value540=").append(value540);
        sb.append(", value541=").append(value541);
        sb.append(", value542=").append(value542);
        sb.append(", value543=").append(value543);
        sb.append(", value544=").append(value544);
        sb.append(", value545=").append(value545);
        sb.append(", value546=").append(value546);
        sb.append(", value547=").append(value547);
        sb.append(", value548=").append(value548);
        sb.append(", value549=").append(value549);
        sb.append(", value550=").append(value550);
        sb.append(", value551=").append(value551);
        sb.append(", value552=").append(value552);
        sb.append(", value553=").append(value553);
        sb.append(", value554=").append(value554);
        sb.append(", value555=").append(value555);
        sb.append(", value556=").append(value556);
        sb.append(", value557=").append(value557);
        sb.append(", value558=").append(value558);
        sb.append(", value559=").append(value559);
        sb.append(", value560=").append(value560);
        sb.append(", value561=").append(value561);
        sb.append(", value562=").append(value562);
        sb.append(", value563=").append(value563);
        sb.append(", value564=").append(value564);
        sb.append(", value565=").append(value565);
        sb.append(", value566=").append(value566);
        sb.append(", value567=").append(value567);
        sb.append(", value568=").append(value568);
        sb.append(", value569=").append(value569);
        sb.append(", value570=").append(value570);
        sb.append(", value571=").append(value571);
        sb.append(", value572=").append(value572);
        sb.append(", value573=").append(value573);
        sb.append(", value574=").append(value574);
        sb.append(", value575=").append(value575);
        sb.append(", value576=").append(value576);
        sb.append(", value577=").append(value577);
        sb.append(", value578=").append(value578);
        sb.append(", value579=").append(value579);
        // Middle entry, index 200. By this point an all-zero instance has produced 15 + 12 + 200 ×
        // 14 = 2827 characters.
        sb.append(", value580=").append(value580);
        sb.append(", value581=").append(value581);
        sb.append(", value582=").append(value582);
        sb.append(", value583=").append(value583);
        sb.append(", value584=").append(value584);
        sb.append(", value585=").append(value585);
        sb.append(", value586=").append(value586);
        sb.append(", value587=").append(value587);
        sb.append(", value588=").append(value588);
        sb.append(", value589=").append(value589);
        sb.append(", value590=").append(value590);
        sb.append(", value591=").append(value591);
        sb.append(", value592=").append(value592);
        sb.append(", value593=").append(value593);
        sb.append(", value594=").append(value594);
        sb.append(", value595=").append(value595);
        sb.append(", value596=").append(value596);
        sb.append(", value597=").append(value597);
        sb.append(", value598=").append(value598);
        sb.append(", value599=").append(value599);
        sb.append(", value600=").append(value600);
        sb.append(", value601=").append(value601);
        sb.append(", value602=").append(value602);
        sb.append(", value603=").append(value603);
        sb.append(", value604=").append(value604);
        sb.append(", value605=").append(value605);
        sb.append(", value606=").append(value606);
        sb.append(", value607=").append(value607);
        sb.append(", value608=").append(value608);
        sb.append(", value609=").append(value609);
        sb.append(", value610=").append(value610);
        sb.append(", value611=").append(value611);
        sb.append(", value612=").append(value612);
        sb.append(", value613=").append(value613);
        sb.append(", value614=").append(value614);
        sb.append(", value615=").append(value615);
        sb.append(", value616=").append(value616);
        sb.append(", value617=").append(value617);
        sb.append(", value618=").append(value618);
        sb.append(", value619=").append(value619);
        // Entry 241. Negative values print with a leading minus, for example ", value620=-1.5",
        // and no rounding or formatting beyond Float.toString is applied.
        sb.append(", value620=").append(value620);
        sb.append(", value621=").append(value621);
        sb.append(", value622=").append(value622);
        sb.append(", value623=").append(value623);
        sb.append(", value624=").append(value624);
        sb.append(", value625=").append(value625);
        sb.append(", value626=").append(value626);
        sb.append(", value627=").append(value627);
        sb.append(", value628=").append(value628);
        sb.append(", value629=").append(value629);
        sb.append(", value630=").append(value630);
        sb.append(", value631=").append(value631);
        sb.append(", value632=").append(value632);
        sb.append(", value633=").append(value633);
        sb.append(", value634=").append(value634);
        sb.append(", value635=").append(value635);
        sb.append(", value636=").append(value636);
        sb.append(", value637=").append(value637);
        sb.append(", value638=").append(value638);
        sb.append(", value639=").append(value639);
        sb.append(", value640=").append(value640);
        sb.append(", value641=").append(value641);
        sb.append(", value642=").append(value642);
        sb.append(", value643=").append(value643);
        sb.append(", value644=").append(value644);
        sb.append(", value645=").append(value645);
        sb.append(", value646=").append(value646);
        sb.append(", value647=").append(value647);
        sb.append(", value648=").append(value648);
        sb.append(", value649=").append(value649);
        sb.append(", value650=").append(value650);
        sb.append(", value651=").append(value651);
        sb.append(", value652=").append(value652);
        sb.append(", value653=").append(value653);
        sb.append(", value654=").append(value654);
        sb.append(", value655=").append(value655);
        sb.append(", value656=").append(value656);
        sb.append(", value657=").append(value657);
        sb.append(", value658=").append(value658);
        sb.append(", value659=").append(value659);
        // Entry 281. Each entry after the first costs 11 characters of label plus the value's
        // text, so the output grows by at least 14 characters per key.
        sb.append(", value660=").append(value660);
        sb.append(", value661=").append(value661);
        sb.append(", value662=").append(value662);
        sb.append(", value663=").append(value663);
        sb.append(", value664=").append(value664);
        sb.append(", value665=").append(value665);
        sb.append(", value666=").append(value666);
        sb.append(", value667=").append(value667);
        sb.append(", value668=").append(value668);
        sb.append(", value669=").append(value669);
        sb.append(", value670=").append(value670);
        sb.append(", value671=").append(value671);
        sb.append(", value672=").append(value672);
        sb.append(", value673=").append(value673);
        sb.append(", value674=").append(value674);
        sb.append(", value675=").append(value675);
        sb.append(", value676=").append(value676);
        sb.append(", value677=").append(value677);
        sb.append(", value678=").append(value678);
        sb.append(", value679=").append(value679);
        sb.append(", value680=").append(value680);
        sb.append(", value681=").append(value681);
        sb.append(", value682=").append(value682);
        sb.append(", value683=").append(value683);
        sb.append(", value684=").append(value684);
        sb.append(", value685=").append(value685);
        sb.append(", value686=").append(value686);
        sb.append(", value687=").append(value687);
        sb.append(", value688=").append(value688);
        sb.append(", value689=").append(value689);
        sb.append(", value690=").append(value690);
        sb.append(", value691=").append(value691);
        sb.append(", value692=").append(value692);
        sb.append(", value693=").append(value693);
        sb.append(", value694=").append(value694);
        sb.append(", value695=").append(value695);
        sb.append(", value696=").append(value696);
        sb.append(", value697=").append(value697);
        sb.append(", value698=").append(value698);
        sb.append(", value699=").append(value699);
        // Entry 321. The order here matches the Parcel order, so the n-th value in this output is
        // the float at byte offset 4 × (n − 1) of the Parcel block.
        sb.append(", value700=").append(value700);
        sb.append(", value701=").append(value701);
        sb.append(", value702=").append(value702);
        sb.append(", value703=").append(value703);
        sb.append(", value704=").append(value704);
        sb.append(", value705=").append(value705);
        sb.append(", value706=").append(value706);
        sb.append(", value707=").append(value707);
        sb.append(", value708=").append(value708);
        sb.append(", value709=").append(value709);
        sb.append(", value710=").append(value710);
        sb.append(", value711=").append(value711);
        sb.append(", value712=").append(value712);
        sb.append(", value713=").append(value713);
        sb.append(", value714=").append(value714);
        sb.append(", value715=").append(value715);
        sb.append(", value716=").append(value716);
        sb.append(", value717=").append(value717);
        sb.append(", value718=").append(value718);
        sb.append(", value719=").append(value719);
        sb.append(", value720=").append(value720);
        sb.append(", value721=").append(value721);
        sb.append(", value722=").append(value722);
        sb.append(", value723=").append(value723);
        sb.append(", value724=").append(value724);
        sb.append(", value725=").append(value725);
        sb.append(", value726=").append(value726);
        sb.append(", value727=").append(value727);
        sb.append(", value728=").append(value728);
        sb.append(", value729=").append(value729);
        sb.append(", value730=").append(value730);
        sb.append(", value731=").append(value731);
        sb.append(", value732=").append(value732);
        sb.append(", value733=").append(value733);
        sb.append(", value734=").append(value734);
        sb.append(", value735=").append(value735);
        sb.append(", value736=").append(value736);
        sb.append(", value737=").append(value737);
        sb.append(", value738=").append(value738);
        sb.append(", value739=").append(value739);
        // Entry 361. The output is meant for display and logging; nothing in the class parses it
        // back, and the Float.toString text is not guaranteed to match the JSON text Gson
        // produced.
        sb.append(", value740=").append(value740);
        sb.append(", value741=").append(value741);
        sb.append(", value742=").append(value742);
        sb.append(", value743=").append(value743);
        sb.append(", value744=").append(value744);
        sb.append(", value745=").append(value745);
        sb.append(", value746=").append(value746);
        sb.append(", value747=").append(value747);
        sb.append(", value748=").append(value748);
        sb.append(", value749=").append(value749);
        sb.append(", value750=").append(value750);
        sb.append(", value751=").append(value751);
        sb.append(", value752=").append(value752);
        sb.append(", value753=").append(value753);
        sb.append(", value754=").append(value754);
        sb.append(", value755=").append(value755);
        sb.append(", value756=").append(value756);
        sb.append(", value757=").append(value757);
        sb.append(", value758=").append(value758);
        sb.append(", value759=").append(value759);
        sb.append(", value760=").append(value760);
        sb.append(", value761=").append(value761);
        sb.append(", value762=").append(value762);
        sb.append(", value763=").append(value763);
        sb.append(", value764=").append(value764);
        sb.append(", value765=").append(value765);
        sb.append(", value766=").append(value766);
        sb.append(", value767=").append(value767);
        sb.append(", value768=").append(value768);
        sb.append(", value769=").append(value769);
        sb.append(", value770=").append(value770);
        sb.append(", value771=").append(value771);
        sb.append(", value772=").append(value772);
        sb.append(", value773=").append(value773);
        sb.append(", value774=").append(value774);
        sb.append(", value775=").append(value775);
        sb.append(", value776=").append(value776);
        sb.append(", value777=").append(value777);
        sb.append(", value778=").append(value778);
        sb.append(", value779=").append(value779);
        // Last entry, key 780, at index 400. An all-zero instance has reached 5627 characters at
        // this point, one short of the final length.
        sb.append(", value780=").append(value780);
        // Appended as a single char to close the brace opened in the prefix, bringing the all-zero
        // total to 5628 characters.
        sb.append('}');
        // A new String is built on every call, so repeated logging of one instance repeats the
        // full 401-entry formatting each time.
        return sb.toString();
    }
}
