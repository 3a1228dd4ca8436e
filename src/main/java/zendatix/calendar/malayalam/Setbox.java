/*
 * Styles a TextView in one call. Bold and italic flags are merged into a Typeface style, the font
 * is loaded through Myapplication by name, and the underline and colour come from strings.
 * SetTextBoxTop runs the same steps and then moves the text to the top start corner.
 */
package zendatix.calendar.malayalam;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Setbox {
	// Sets a TextView's text, asset font, size, style, underline and colour in one call.

	Myapplication objMyapplication = new Myapplication();

	public void SetTextBox(Context context, TextView txtBox, String strText, String strFont,
			int intSize, int intBold, int intItalic, String strUnderline, String strColour)
	{
		// The flags are ORed, so passing both bold and italic gives BOLD_ITALIC.
		int intStyle = Typeface.NORMAL;
		if (intBold == Constants.Bold)
			intStyle |= Typeface.BOLD;
		if (intItalic == Constants.ITALIC)
			intStyle |= Typeface.ITALIC;

		txtBox.setText(strText);
		txtBox.setTypeface(objMyapplication.getTypeface(context, strFont), intStyle);
		txtBox.setTextSize(intSize);
		// The underline flag is only ever added here. A view that is already underlined keeps its
		// underline when strUnderline is anything else.
		if (Constants.underline.equals(strUnderline))
			txtBox.setPaintFlags(txtBox.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		// Color.parseColor throws IllegalArgumentException for a string it cannot read, such as ""
		// or a bad hex value.
		txtBox.setTextColor(Color.parseColor(strColour));
	}

	// The same as SetTextBox, with the text at the top of its view.
	public void SetTextBoxTop(Context context, TextView txtBox, String strText, String strFont,
			int intSize, int intBold, int intItalic, String strUnderline, String strColour)
	{
		SetTextBox(context, txtBox, strText, strFont, intSize, intBold, intItalic, strUnderline, strColour);
		// Gravity is set after the shared styling, so it overrides whatever gravity the view had.
		txtBox.setGravity(Gravity.TOP | Gravity.START);
	}
}
