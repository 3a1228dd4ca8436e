/*
 * Builds a details screen for the chart stored in RahuGulika's static objChartdup. It shows the
 * Moon's nakshathra and the thithi, karanam and yogam at the chart time, each with its start, end,
 * duration and time elapsed since it began. onCreate binds every TextView, writes the header time
 * and the four names, then fills four blocks in order. Each block asks Nak_Thiti_Changes for the
 * previous and next change around the chart's DateTimeInput at its PlaceForChart. Durations and
 * elapsed times are differences of ComputeAChart.DateToDouble values multiplied by 24 and
 * formatted by DbltoHMS, and every start and end time is formatted by retDate.
 */
package zendatix.calendar.malayalam;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class Next_nakshathara extends Activity {
    /**
     * Supplies the previous and next change times for star, thithi, karanam and yogam; each of its
     * calls below can throw ParseException, which is caught separately for every call so one
     * failure does not stop the rest of the screen.
     */
    Nak_Thiti_Changes objNak_Thiti_Changes = new Nak_Thiti_Changes();
    ComputeAChart objComputeAChart = new ComputeAChart();
    Getastrostring objGetastrostring = new Getastrostring();
    JdpGetastrostring objJdpGetastrostring = new JdpGetastrostring();
    GetYogam objGetYogam = new GetYogam();
    Getkarananame objGetkarananame = new Getkarananame();
    Getthithi objGetthithi = new Getthithi();
    GetNakshathra objGetNakshathra = new GetNakshathra();
    Constants objConstants = new Constants();
    Setbox objSetbox = new Setbox();
    Rdms objRdms = new Rdms();
    Getganam objGetganam = new Getganam();
    DbltoHMS objDbltoHMS = new DbltoHMS();
    /**
     * Replaced at the start of onCreate by RahuGulika.objChartdup, so every value on this screen
     * comes from the chart that field holds when the activity is created, not from the instance
     * built here.
     */
    ComputeAChart.Chart objChartdup = objComputeAChart.new Chart();
    /**
     * The views with n, T, K and Y in their names are the fixed label cells of the nakshathra,
     * thithi, karanam and yogam blocks; the views declared below them receive the computed values.
     */
    TextView txtnStart, txtnEnd, txtnDuration, txtnGath, txtTstart, txtTEnd, txtTDuration, txtTGath;
    TextView txtJDP, txtKstart, txtKEnd, txtKDuration, txtKGath, txtYstart, txtYEnd, txtYDuration, txtYGath, txtNakathara, txtThithi, txtKaranam, txtYoga;
    TextView txtStartNakathara, txtEndNakathara, txtDurationNakathara, txtGathamNakathara, txtDMsNakathara;
    TextView txtStartThithi, txtEndThithi, txtDurationThithi, txtGathamThithi, txtStartKaranam, txtEndKaranam, txtDurationKaranam, txtGathamKaranam;
    TextView txtStartYoga, txtEndYoga, txtDurationYoga, txtGathamYoga;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_next_nakshathara);
        Calendar cal = (Calendar) getIntent().
                getSerializableExtra("calendar");

        // Must come before the reads of DateTimeInput below; if RahuGulika.objChartdup is null at
        // this point, the first read of DateTimeInput throws NullPointerException.
        objChartdup = RahuGulika.objChartdup;
        txtnStart = (TextView) findViewById(R.id.textView_idNstart);
        txtnEnd = (TextView) findViewById(R.id.textView_idNEnd);
        txtnDuration = (TextView) findViewById(R.id.textView_idNDur);
        txtnGath = (TextView) findViewById(R.id.textView_idNGatha);
        txtJDP = (TextView) findViewById(R.id.previous);
        txtTstart = (TextView) findViewById(R.id.textView_idTstart);
        txtTEnd = (TextView) findViewById(R.id.textView_idTEnd);
        txtTDuration = (TextView) findViewById(R.id.textView_idTDu);
        txtTGath = (TextView) findViewById(R.id.textView_idTga);
        txtKstart = (TextView) findViewById(R.id.textView_idKstart);
        txtKEnd = (TextView) findViewById(R.id.textView_idKEnd);
        txtKDuration = (TextView) findViewById(R.id.textView_idKDur);
        txtKGath = (TextView) findViewById(R.id.textView_idKga);
        txtYstart = (TextView) findViewById(R.id.textView_idYStart);
        txtYEnd = (TextView) findViewById(R.id.textView_idYEnd);
        txtYDuration = (TextView) findViewById(R.id.textView_idYdur);
        txtYGath = (TextView) findViewById(R.id.textView_idYga);
        txtNakathara = (TextView) findViewById(R.id.textView_idNNakshathra);
        txtStartNakathara = (TextView) findViewById(R.id.textView_idSNakshathra);
        txtEndNakathara = (TextView) findViewById(R.id.textView_idENakshathra);
        txtDurationNakathara = (TextView) findViewById(R.id.textView_idDNakshathra);
        txtGathamNakathara = (TextView) findViewById(R.id.textView_idGNakshathra);
        txtDMsNakathara = (TextView) findViewById(R.id.textView_idDMNakshathra);
        txtThithi = (TextView) findViewById(R.id.textView_idThithi);
        txtStartThithi = (TextView) findViewById(R.id.textView_idSThithi);
        txtEndThithi = (TextView) findViewById(R.id.textView_idEThithi);
        txtDurationThithi = (TextView) findViewById(R.id.textView_idDThithi);
        txtGathamThithi = (TextView) findViewById(R.id.textView_idGThithi);
        txtKaranam = (TextView) findViewById(R.id.textView_idKaranam);
        txtStartKaranam = (TextView) findViewById(R.id.textView_idSKaranam);
        txtEndKaranam = (TextView) findViewById(R.id.textView_idEKaranam);
        txtDurationKaranam = (TextView) findViewById(R.id.textView_idDKaranam);
        txtGathamKaranam = (TextView) findViewById(R.id.textView_idGKaranam);
        txtYoga = (TextView) findViewById(R.id.textView_idYoga);
        txtStartYoga = (TextView) findViewById(R.id.textView_idSYoga);
        txtEndYoga = (TextView) findViewById(R.id.textView_idEYoga);
        txtDurationYoga = (TextView) findViewById(R.id.textView_idDYoga);
        txtGathamYoga = (TextView) findViewById(R.id.textView_idGYoga);
        String transtartNakathara, transEndNakathara, transDurationNakathara, transGathamNakathara, transDMsNakathara;
        String ampm = "";
        String Stime, mins;
        String Sdate;
        Double dblStart, dblEnd;
        String dmstring;
        Date nakStartTime, nakstepTime, thithiStartTime, thithistepTime, karanamStartTime,
                karanamstepTime, yogamStartTime, yogamstepTime;
        // calTime serves as a scratch Calendar for every time shown on this screen.
        Calendar calTime = Calendar.getInstance();
        calTime.setTime(objChartdup.DateTimeInput);
        int hours = calTime.get(Calendar.HOUR_OF_DAY);
        int minutes = calTime.get(Calendar.MINUTE);
        int year = calTime.get(Calendar.YEAR);
        // Converts the 24-hour clock to 12-hour with a suffix: 0 becomes 12 am, 12 stays 12 pm, 13
        // to 23 drop 12 and become pm, 1 to 11 stay am; for example 15:07 ends up as 03:07 pm
        // after padding.
        if (hours == 0) {
            hours = 12;
            ampm = "am";
        } else if (hours > 12) {
            hours -= 12;
            ampm = "pm";
        } else if (hours == 12) {
            ampm = "pm";
        } else ampm = "am";

// Time that is Event Date
        Stime = objRdms.customFormat(hours, "00");
// Minutes
        mins = objRdms.customFormat(minutes, "00");
        // Date.toString() begins with the weekday, the month abbreviation and the two-digit day,
        // which fill the first 10 characters; the year sits at the end of that string, so it is
        // appended separately from calTime.
        Sdate = objChartdup.DateTimeInput.toString().substring(0, 10);
        txtJDP.setText(Sdate + " " + year + " " + Stime + ":" + mins + " " + ampm);

        String thithi, karanam, yogam, nakshathram;
        // Thithi, karanam and yogam names come from the whole chart with the same true, false
        // flags, while the nakshathra name is looked up from the Moon's longitude alone in the
        // language chosen by Constants.
        thithi = objGetthithi.GetThithi(objChartdup, true, false);
        karanam = objGetkarananame.GetKaranamName(objChartdup, true, false);
        yogam = objGetYogam.GetYogamName(objChartdup, true, false);
        nakshathram = objGetNakshathra.GetNakshathra(objChartdup.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude,
                false,objConstants.strLanguageToBeUsed());
        // Only the nakshathra row gets a localized label in front of its name; the thithi, karanam
        // and yogam rows show the bare name.
        String SstrNakshathra = objGetastrostring.GetAstroString(Getastrostring.a133, Constants.Retfull,objConstants.strLanguageToBeUsed());
        // Every text on this screen goes through SetTextBoxTop with the Constants typeface, the
        // Constants font size plus 5 and colour #000000, so a style change must be made on each
        // call.
        objSetbox.SetTextBoxTop(this, txtNakathara, SstrNakshathra + ": " + nakshathram, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtThithi, thithi, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtKaranam, karanam, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objGetastrostring.GetAstroString(Getastrostring.a139, Constants.Retfull,objConstants.strLanguageToBeUsed());
        objSetbox.SetTextBoxTop(this, txtYoga, yogam, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        // Each label gets ": " appended so it can be shown directly before a value; the duration
        // label is later trimmed and placed in parentheses after each number instead.
        String SstrDuration = objGetastrostring.GetAstroString(Getastrostring.a1097, Constants.Retfull,objConstants.strLanguageToBeUsed());
        SstrDuration = SstrDuration + ": ";
        String SstrStart = objGetastrostring.GetAstroString(Getastrostring.a195, Constants.Retfull,objConstants.strLanguageToBeUsed());
        SstrStart = SstrStart + ": ";
        String SstrEnd = objGetastrostring.GetAstroString(Getastrostring.a196, Constants.Retfull,objConstants.strLanguageToBeUsed());
        SstrEnd = SstrEnd + ": ";
        String SstrGatham = objGetastrostring.GetAstroString(Getastrostring.a197, Constants.Retfull,objConstants.strLanguageToBeUsed());
        SstrGatham = SstrGatham + ": ";
        String SstrGath = objGetastrostring.GetAstroString(JdpGetastrostring.a1539, Constants.Retfull,objConstants.strLanguageToBeUsed());
        SstrGath = SstrGath + ": ";
        String SstrDM = objJdpGetastrostring.GetAstroString(JdpGetastrostring.a1540, Constants.Retcode,objConstants.strLanguageToBeUsed());
        SstrDM = SstrDM + ": ";
        // The same label set is written to all four blocks: SstrStart, SstrEnd, SstrGatham in each
        // Duration row and SstrGath in each Gath row.
        objSetbox.SetTextBoxTop(this, txtnStart, SstrStart, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtKstart, SstrStart, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtTstart, SstrStart, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtYstart, SstrStart, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");

        objSetbox.SetTextBoxTop(this, txtnEnd, SstrEnd, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtTEnd, SstrEnd, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtKEnd, SstrEnd, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtYEnd, SstrEnd, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");

        objSetbox.SetTextBoxTop(this, txtnDuration, SstrGatham, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtTDuration, SstrGatham, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtKDuration, SstrGatham, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtYDuration, SstrGatham, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");

        objSetbox.SetTextBoxTop(this, txtnGath, SstrGath, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtTGath, SstrGath, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtKGath, SstrGath, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        objSetbox.SetTextBoxTop(this, txtYGath, SstrGath, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        // Seeded with the chart time so that, if GetPrevStar throws, the start equals the chart
        // time, the elapsed value below comes out as zero and the duration is measured from the
        // chart time.
        nakStartTime = objChartdup.DateTimeInput;
        try {
            // Passes the Moon's planet index, so the change is found for the Moon's star;
            // GetNextStar below takes the same arguments.
            nakStartTime = objNak_Thiti_Changes.GetPrevStar(ComputeAChart.AstroPlanets.Moon.getValue(), objChartdup.DateTimeInput, objChartdup.PlaceForChart, objComputeAChart.gblLogitudeTypeUsed);
            calTime = Calendar.getInstance();
            calTime.setTime(nakStartTime);
            transtartNakathara = retDate(calTime);
            objSetbox.SetTextBoxTop(this, txtStartNakathara, transtartNakathara, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unlike nakStartTime, this fallback is the current clock time, so if GetNextStar throws,
        // the duration below runs from the start up to now rather than up to a star change.
        nakstepTime = new Date();
        try {
            nakstepTime = objNak_Thiti_Changes.GetNextStar(ComputeAChart.AstroPlanets.Moon.getValue(), objChartdup.DateTimeInput, objChartdup.PlaceForChart, objComputeAChart.gblLogitudeTypeUsed);
            calTime = Calendar.getInstance();
            calTime.setTime(nakstepTime);
            transEndNakathara = retDate(calTime);
            objSetbox.SetTextBoxTop(this, txtEndNakathara, transEndNakathara, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Duration is end minus start, multiplied by 24 before dblToHMS formats it with true and
        // 3; for example a difference of 0.5 between the two DateToDouble values is passed on as
        // 12.
        dblEnd = objComputeAChart.DateToDouble(nakstepTime);
        dblStart = objComputeAChart.DateToDouble(nakStartTime);
        transDurationNakathara = objDbltoHMS.dblToHMS((dblEnd - dblStart) * 24, true, 3) + "(" + SstrDuration.trim() + ")";
        objSetbox.SetTextBoxTop(this, txtDurationNakathara, transDurationNakathara, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        // Elapsed time is chart time minus start, scaled the same way and formatted twice, once by
        // dblToHMS and again by dblToNK inside a second pair of parentheses.
        transGathamNakathara = objDbltoHMS.dblToHMS((objComputeAChart.DateToDouble(objChartdup.DateTimeInput) - objComputeAChart.DateToDouble(nakStartTime)) * 24, true, 3) + "(" + SstrDuration.trim() + ") (" + objDbltoHMS.dblToNK((objComputeAChart.DateToDouble(objChartdup.DateTimeInput) - objComputeAChart.DateToDouble(nakStartTime)) * 24, true, 3) + ")";
        objSetbox.SetTextBoxTop(this, txtGathamNakathara, transGathamNakathara, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        // The code treats the id as 1-based: nakshathra n begins at (n - 1) × 360 / 27 degrees,
        // each spanning 13.333 degrees.
        int nak = objGetganam.GetNakshathraId(objChartdup.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude);
        // Moon's longitude measured from the start of its nakshathra
        Double longitudediff = objChartdup.Planets[ComputeAChart.AstroPlanets.Moon.getValue()].Longitude - (nak - 1) * 360.0 / 27.0;
        // For example, with an id of 8 and a Moon longitude of 100, the offset is 100 - 7 × 13.333
        // = 6.667 degrees, which rdms formats in DMS style.
        dmstring = objRdms.rdms(longitudediff, "DMS", true);
        transDMsNakathara = dmstring + "(" + SstrDM + ")";
        objSetbox.SetTextBoxTop(this, txtDMsNakathara, transDMsNakathara, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        // Thithi, karanam and yogam starts and ends all fall back to the current clock time when
        // their lookup throws, so if both calls of a pair fail the duration is near zero and the
        // elapsed value is the chart time minus now.
        thithiStartTime = new Date();
        try {
            // Takes no planet index, unlike GetPrevStar; the karanam and yogam lookups below take
            // the same three arguments.
            thithiStartTime = objNak_Thiti_Changes.GetPrevThithiChange(objChartdup.DateTimeInput, objChartdup.PlaceForChart, objComputeAChart.gblLogitudeTypeUsed);
            calTime = Calendar.getInstance();
            calTime.setTime(thithiStartTime);
            objSetbox.SetTextBoxTop(this, txtStartThithi, retDate(calTime), objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        thithistepTime = new Date();
        try {
            thithistepTime = objNak_Thiti_Changes.GetNextThithiChange((objChartdup.DateTimeInput), objChartdup.PlaceForChart, objComputeAChart.gblLogitudeTypeUsed);
            calTime = Calendar.getInstance();
            calTime.setTime(thithistepTime);
            objSetbox.SetTextBoxTop(this, txtEndThithi, retDate(calTime), objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // From here on mins holds the result text of each line, not the header's minute digits.
        mins = objDbltoHMS.dblToHMS((objComputeAChart.DateToDouble(thithistepTime) - objComputeAChart.DateToDouble(thithiStartTime)) * 24, true, 3) + "(" + SstrDuration.trim() + ")";
        objSetbox.SetTextBoxTop(this, txtDurationThithi, mins, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        mins = objDbltoHMS.dblToHMS((objComputeAChart.DateToDouble(objChartdup.DateTimeInput) - objComputeAChart.DateToDouble(thithiStartTime)) * 24, true, 3) + "(" + SstrDuration.trim() + ") (" + objDbltoHMS.dblToNK((objComputeAChart.DateToDouble(objChartdup.DateTimeInput) - objComputeAChart.DateToDouble(thithiStartTime)) * 24, true, 3) + ")";
        objSetbox.SetTextBoxTop(this, txtGathamThithi, mins, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        karanamStartTime = new Date();
        try {
            karanamStartTime = objNak_Thiti_Changes.GetPrevKaranamChange(objChartdup.DateTimeInput, objChartdup.PlaceForChart, objComputeAChart.gblLogitudeTypeUsed);
            calTime = Calendar.getInstance();
            calTime.setTime(karanamStartTime);
            objSetbox.SetTextBoxTop(this, txtStartKaranam, retDate(calTime), objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        karanamstepTime = new Date();
        try {
            karanamstepTime = objNak_Thiti_Changes.GetNextKaranamChange((objChartdup.DateTimeInput), objChartdup.PlaceForChart, objComputeAChart.gblLogitudeTypeUsed);
            calTime = Calendar.getInstance();
            calTime.setTime(karanamstepTime);
            objSetbox.SetTextBoxTop(this, txtEndKaranam, retDate(calTime), objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Karanam duration and elapsed time follow the same formula as the thithi lines, measured
        // from karanamStartTime.
        mins = objDbltoHMS.dblToHMS((objComputeAChart.DateToDouble(karanamstepTime) - objComputeAChart.DateToDouble(karanamStartTime)) * 24, true, 3) + "(" + SstrDuration.trim() + ")";
        objSetbox.SetTextBoxTop(this, txtDurationKaranam, mins, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        mins = objDbltoHMS.dblToHMS((objComputeAChart.DateToDouble(objChartdup.DateTimeInput) - objComputeAChart.DateToDouble(karanamStartTime)) * 24, true, 3) + "(" + SstrDuration.trim() + ") (" + objDbltoHMS.dblToNK((objComputeAChart.DateToDouble(objChartdup.DateTimeInput) - objComputeAChart.DateToDouble(karanamStartTime)) * 24, true, 3) + ")";
        objSetbox.SetTextBoxTop(this, txtGathamKaranam, mins, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        yogamStartTime = new Date();
        try {
            yogamStartTime = objNak_Thiti_Changes.GetPrevYogamChange(objChartdup.DateTimeInput, objChartdup.PlaceForChart, objComputeAChart.gblLogitudeTypeUsed);
            calTime = Calendar.getInstance();
            calTime.setTime(yogamStartTime);
            objSetbox.SetTextBoxTop(this, txtStartYoga, retDate(calTime), objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        yogamstepTime = new Date();
        try {
            yogamstepTime = objNak_Thiti_Changes.GetNextYogamChange((objChartdup.DateTimeInput), objChartdup.PlaceForChart, objComputeAChart.gblLogitudeTypeUsed);
            calTime = Calendar.getInstance();
            calTime.setTime(yogamstepTime);
            objSetbox.SetTextBoxTop(this, txtEndYoga, retDate(calTime), objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Yogam duration uses yogamStartTime and yogamstepTime the same way as the blocks above.
        mins = objDbltoHMS.dblToHMS((objComputeAChart.DateToDouble(yogamstepTime) - objComputeAChart.DateToDouble(yogamStartTime)) * 24, true, 3) + "(" + SstrDuration.trim() + ")";
        objSetbox.SetTextBoxTop(this, txtDurationYoga, mins, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
        // The elapsed line repeats the pattern of the other three blocks, so a change to the
        // duration or elapsed formatting has to be made in all four blocks to keep them alike.
        mins = objDbltoHMS.dblToHMS((objComputeAChart.DateToDouble(objChartdup.DateTimeInput) - objComputeAChart.DateToDouble(yogamStartTime)) * 24, true, 3) + "(" + SstrDuration.trim() + ") (" + objDbltoHMS.dblToNK((objComputeAChart.DateToDouble(objChartdup.DateTimeInput) - objComputeAChart.DateToDouble(yogamStartTime)) * 24, true, 3) + ")";
        objSetbox.SetTextBoxTop(this, txtGathamYoga, mins, objConstants.TYPEFACE_XY(), objConstants.Fontsize() + 5, 0, 0, "", "#000000");
    }


    /**
     * Formats a Calendar as year/month/day hour:minute on the 24-hour clock, unlike the am/pm
     * header built in onCreate; month, day, hour and minute are padded to two digits.
     */
    public String retDate(Calendar calTime) {
        int hours = calTime.get(Calendar.HOUR_OF_DAY);
// Time that is Event Date
        String Stime = objRdms.customFormat(hours, "00");
        int year = calTime.get(Calendar.YEAR);
// Month that is the Event Date
        int iMonth = calTime.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so the increment turns the first month from 0 into 1,
        // which customFormat pads to 01.
        iMonth++;

        String mths = objRdms.customFormat(iMonth, "00");
        int iToday = calTime.get(Calendar.DATE);

// DATE that is the Event Date
        String strDate = objRdms.customFormat(iToday, "00");
// Minutes
        int minutes = calTime.get(Calendar.MINUTE);
        String mins = objRdms.customFormat(minutes, "00");
        // The year is not padded; a Calendar on the fifth day of the third month at 9:05 yields
        // its year followed by /03/05 09:05.
        return year + "/" + mths + "/" + strDate + " " + Stime + ":" + mins;

    }

}
