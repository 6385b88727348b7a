/*
 * Shows search results as list rows and turns a tap on a row into the matching screen or a PDF
 * download. Each row's icon and text come from the "Language" preference and the shared
 * Splash.Search_Type value. filter() rebuilds the shown list from a second, complete list. A tap
 * waits 500 ms, then copies the row into a shared model for media, images or fatwa questions, or
 * runs the PDF path for books and PDFs. The PDF path chooses between a cancel dialog, opening the
 * file, a download prompt and a no-internet dialog; download references are kept in preferences
 * under the file name.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Download_play_list;
import com.telnero.daruliftaahlesunnat.Ui.Fatwa_Question_detail_page;
import com.telnero.daruliftaahlesunnat.Ui.Full_Image;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.PDF_Reader;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Locale;

public class Search_Adapter extends BaseAdapter {
	Context context;
	/**
	 * These dialog views are looked up again on every getView call, so each field points into the
	 * dialogs built by the most recent call, and the listeners set on them are replaced each time.
	 */
	MaterialRippleLayout ok_btn, cancel_btn, cancel_btn2, ok_btn2, ok_btn1;
	NetAgent internet;
	/**
	 * The dialogs are also rebuilt on every getView call, and checkdownloadingstatus shows
	 * whichever ones were built last.
	 */
	Dialog downloadpopup, languagepopupdialod, popupdialod1, deletepopup;
	TextView popuphead, popuptxt, error_msg, dialoheadtest, popuphead_del,
			popuptxt_del, dialogbtn;
	Button cancelbtn, cancelokbtn, cancelbtn_del, cancelokbtn_del;
	Typeface urdufont;
	public int denstity;
	/**
	 * The "My Pref" file holds the "Language" setting and also one long download reference per
	 * PDF, keyed by the file name given to the download.
	 */
	public SharedPreferences pref;
	public SharedPreferences.Editor editor;
	Search_Model model;
	/**
	 * downloadrefrence is written when a download starts; downloadingrefrence is read back in
	 * checkdownloadingstatus and used by the cancel button.
	 */
	long downloadrefrence, downloadingrefrence;
	/**
	 * Set on every row tap so the download confirm button, which runs later, can find the row that
	 * asked for it.
	 */
	int currentpositon;
	/**
	 * searchlist is the list shown and is rebuilt by filter; searchlist1 is the full source.
	 * filter clears searchlist first, so the two must be separate list objects, or clearing would
	 * also empty the source.
	 */
	ArrayList<Search_Model> searchlist, searchlist1;
	/**
	 * type holds the tapped row's download flag; booktype and name are set before
	 * checkdownloadingstatus and are read again by the dialog buttons.
	 */
	String type, booktype, name;
	final DatabaseHelper database;

	public Search_Adapter(Context contx, ArrayList<Search_Model> searchlist,
			ArrayList<Search_Model> searchlist1) {
		context = contx;
		this.searchlist = searchlist;
		this.searchlist1 = searchlist1;
		// The editor is created once and reused by the row click handler; the download buttons
		// open their own editors instead.
		pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
		editor = pref.edit();
		internet = new NetAgent(context);
		// The Urdu font is used for row text and no-internet dialog text when the language is not
		// English.
		urdufont = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
		database = DatabaseHelper.getInstance(context);
	}

	@Override
	public int getCount() {
		// The count follows searchlist, so after filter the list shows only matching rows, and
		// none for an empty query.
		return searchlist.size();
	}

	@Override
	public Object getItem(int position) {
		return searchlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids change whenever filter reorders or drops rows.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// A recycled row keeps its ViewHolder in its tag; only a new row is inflated and gets a
		// holder.
		if (view == null) {
			view = View.inflate(context, R.layout.custom_mainsearch, null);
			new ViewHolder(view);
		}

		// All three dialogs are built again for each row bound, and their fields are overwritten.
		// The dialog shown later by a tap is therefore the one from the last getView call.
		popupdialod1 = new Dialog(context);
		popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popupdialod1.setContentView(R.layout.internetpopup);
		downloadpopup = new Dialog(context);
		downloadpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
		downloadpopup.setContentView(R.layout.canceldownloadpopup);
		// The cancel dialog reuses the download layout. Its heading and message are set in
		// checkdownloadingstatus just before it is shown.
		deletepopup = new Dialog(context);
		deletepopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
		deletepopup.setContentView(R.layout.canceldownloadpopup);

		ok_btn = (MaterialRippleLayout) popupdialod1.findViewById(R.id.ok_btn);
		dialoheadtest = (TextView) popupdialod1.findViewById(R.id.dialoheadtest);
		error_msg = (TextView) popupdialod1.findViewById(R.id.error_msg);
		dialogbtn = (Button) popupdialod1.findViewById(R.id.dialogbtn);
		popuphead_del = (TextView) deletepopup.findViewById(R.id.popuphead);
		popuptxt_del = (TextView) deletepopup.findViewById(R.id.popuptxt);
		cancelbtn_del = (Button) deletepopup.findViewById(R.id.cancelbtn);
		cancelokbtn_del = (Button) deletepopup.findViewById(R.id.cancelokbtn);
		ok_btn2 = (MaterialRippleLayout) deletepopup.findViewById(R.id.ok_btn);
		cancel_btn2 = (MaterialRippleLayout) deletepopup
				.findViewById(R.id.cancel_btn);

		popuphead = (TextView) downloadpopup.findViewById(R.id.popuphead);
		popuptxt = (TextView) downloadpopup.findViewById(R.id.popuptxt);
		cancelbtn = (Button) downloadpopup.findViewById(R.id.cancelbtn);
		cancelokbtn = (Button) downloadpopup.findViewById(R.id.cancelokbtn);
		ok_btn1 = (MaterialRippleLayout) downloadpopup.findViewById(R.id.ok_btn);
		cancel_btn = (MaterialRippleLayout) downloadpopup
				.findViewById(R.id.cancel_btn);
		ViewHolder holder = (ViewHolder) view.getTag();

		// Language falls back to "English" when unset; any other stored value takes the Urdu
		// branch.
		if (pref.getString("Language", "English").equals("English")) {
			// Search_Type "0" mixes all kinds, so icon and text are picked per row. The checks run
			// in order: video types, then a non-empty book name, then audio types, then a
			// non-empty PDF name, then a non-empty image name, then the question. For example, a
			// "completeaudio" row that also has a book name gets the book icon and book name.
			if (Splash.Search_Type.equals("0")) {
				if (searchlist.get(position).getType()
						.equals("completevideo")
						|| searchlist.get(position).getType()
								.equals("eventvideo")) {
					Glide.with(context).load(R.mipmap.video_search_icon)
							.fitCenter()
							.placeholder(R.mipmap.gumbad)
							.into(holder.image);
					holder.serachtext.setText(searchlist.get(position)
							.getVideoname());
				} else {

					if (!searchlist.get(position).getBookname().equals("")) {
						Glide.with(context).load(R.mipmap.book_search_icon)
								.fitCenter()
								.placeholder(R.mipmap.gumbad)
								.into(holder.image);
						holder.serachtext.setText(searchlist.get(position)
								.getBookname());
					} else if (searchlist.get(position).getType()
							.equals("completeaudio")
							|| searchlist.get(position).getType()
									.equals("eventaudio")) {
						Glide.with(context).load(R.mipmap.audio_search_icon)
								.fitCenter()
								.placeholder(R.mipmap.gumbad)
								.into(holder.image);
						holder.serachtext.setText(searchlist.get(position)
								.getVideoname());
					} else if (!searchlist.get(position).getPdfname()
							.equals("")) {
						Glide.with(context).load(R.mipmap.pdf_search_icon)
								.fitCenter()
								.placeholder(R.mipmap.gumbad)
								.into(holder.image);
						holder.serachtext.setText(searchlist.get(position)
								.getPdfname());
					} else if (!searchlist.get(position).getImagename()
							.equals("")) {
						Glide.with(context).load(R.mipmap.image_search_icon)
								.fitCenter()
								.placeholder(R.mipmap.gumbad)
								.into(holder.image);
						holder.serachtext.setText(searchlist.get(position)
								.getImagename());
					} else {
						// If the question is empty too, nothing is set, so a recycled row keeps
						// the icon and text it had before.
						if (!searchlist.get(position).getFatwa_Question_Urdu()
								.equals("")) {
							Glide.with(context).load(R.mipmap.image_search_icon)
									.fitCenter()
									.placeholder(R.mipmap.pdf_search_icon)
									.into(holder.image);
							holder.serachtext
									.setText(searchlist.get(position)
											.getFatwa_Question_Urdu());

						}
					}
				}
			} else if (Splash.Search_Type.equals("1")) {
				Glide.with(context).load(R.mipmap.video_search_icon)
						.fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getVideoname());
			} else if (Splash.Search_Type.equals("2")) {
				Glide.with(context).load(R.mipmap.audio_search_icon)
						.fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getVideoname());
			} else if (Splash.Search_Type.equals("3")) {
				Glide.with(context).load(R.mipmap.book_search_icon).fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getBookname());
			} else if (Splash.Search_Type.equals("4")) {
				Glide.with(context).load(R.mipmap.pdf_search_icon).fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getPdfname());
			} else if (Splash.Search_Type.equals("5")) {
				// Type "5" shows the Urdu question even in the English branch.
				Glide.with(context).load(R.mipmap.image_search_icon).fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getFatwa_Question_Urdu());
			}
		} else {
			// The rebuilt dialogs start with the layout's labels, so the Urdu button texts must be
			// set again on every call.
			cancelokbtn.setText("اوکے");
			cancelokbtn_del.setText("اوکے");
			cancelbtn.setText("منسوخ");
			cancelbtn_del.setText("منسوخ");
			holder.serachtext.setTypeface(urdufont);
			if (Splash.Search_Type.equals("0")) {
				if (searchlist.get(position).getType()
						.equals("completevideo")
						|| searchlist.get(position).getType()
								.equals("eventvideo")) {
					Glide.with(context).load(R.mipmap.video_search_icon)
							.fitCenter()
							.placeholder(R.mipmap.gumbad)
							.into(holder.image);
					holder.serachtext.setText(searchlist.get(position)
							.getVideoname_urdu());
				} else {

					if (!searchlist.get(position).getBookname().equals("")) {
						Glide.with(context).load(R.mipmap.book_search_icon)
								.fitCenter()
								.placeholder(R.mipmap.gumbad)
								.into(holder.image);
						holder.serachtext.setText(searchlist.get(position)
								.getBookname_urdu());
					} else if (searchlist.get(position).getType()
							.equals("completeaudio")
							|| searchlist.get(position).getType()
									.equals("eventaudio")) {
						Glide.with(context).load(R.mipmap.audio_search_icon)
								.fitCenter()
								.placeholder(R.mipmap.gumbad)
								.into(holder.image);
						holder.serachtext.setText(searchlist.get(position)
								.getVideoname_urdu());
					} else if (!searchlist.get(position).getPdfname()
							.equals("")) {
						Glide.with(context).load(R.mipmap.pdf_search_icon)
								.fitCenter()
								.placeholder(R.mipmap.gumbad)
								.into(holder.image);
						holder.serachtext.setText(searchlist.get(position)
								.getPdfname_urdu());
					} else if (!searchlist.get(position).getImagename()
							.equals("")) {
						Glide.with(context).load(R.mipmap.image_search_icon)
								.fitCenter()
								.placeholder(R.mipmap.gumbad)
								.into(holder.image);
						holder.serachtext.setText(searchlist.get(position)
								.getImagename_urdu());
					} else {
						// This check reads the Urdu question, which is also the text shown.
						if (!searchlist.get(position).getFatwa_Question_Urdu()
								.equals("")) {
							Glide.with(context).load(R.mipmap.image_search_icon)
									.fitCenter()
									.placeholder(R.mipmap.pdf_search_icon)
									.into(holder.image);
							holder.serachtext
									.setText(searchlist.get(position)
											.getFatwa_Question_Urdu());

						}
					}
				}
			} else if (Splash.Search_Type.equals("1")) {
				Glide.with(context).load(R.mipmap.video_search_icon)
						.fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getVideoname_urdu());
			} else if (Splash.Search_Type.equals("2")) {
				Glide.with(context).load(R.mipmap.audio_search_icon)
						.fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getVideoname_urdu());
			} else if (Splash.Search_Type.equals("3")) {
				Glide.with(context).load(R.mipmap.book_search_icon)
						.fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getBookname_urdu());
			} else if (Splash.Search_Type.equals("4")) {
				Glide.with(context).load(R.mipmap.pdf_search_icon)
						.fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getPdfname_urdu());
			} else if (Splash.Search_Type.equals("5")) {
				Glide.with(context).load(R.mipmap.image_search_icon)
						.fitCenter()
						.placeholder(R.mipmap.gumbad)
						.into(holder.image);
				holder.serachtext.setText(searchlist.get(position)
						.getFatwa_Question_Urdu());
			}
		}

		// Each bind attaches a new listener that captures this call's position.
		holder.mainlayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Saved for ok_btn1, which runs after the dialog is confirmed and has no position
				// of its own.
				currentpositon = position;
				// Set for every tap; the event media branches set it back to false before opening
				// their screens.
				Splash.search = true;
				Activity act = (Activity) context;
				final Video_List_Model currentvideo = new Video_List_Model();
				// The keyboard is hidden first. A context that is not an Activity throws on the
				// cast, and that is caught and printed.
				try {
					InputMethodManager inputManager = (InputMethodManager) context
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					View view = ((Activity) context).getCurrentFocus();
					if (view != null) {
						inputManager.hideSoftInputFromWindow(
								view.getWindowToken(),
								InputMethodManager.HIDE_NOT_ALWAYS);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The action runs 500 ms after the tap, on the thread that created the Handler,
				// which is the UI thread that handled the click.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {

						// Complete video and complete audio rows share one copy into
						// Video_List_Model, with media type "Long", category ids, modified date
						// and the subcategory id.
						if (searchlist.get(position).getType()
								.equals("completevideo")
								|| searchlist.get(position).getType()
										.equals("completeaudio")) {
							currentvideo
									.setmediaid(
											searchlist.get(position)
													.getVideo_id())
									.setvideotime(
											searchlist.get(position)
													.getVideo_time())
									.setvideoname(
											searchlist.get(position)
													.getVideoname())
									.setvideourl(
											searchlist.get(position)
													.getVideourl())
									.setaudiourl(
											searchlist.get(position)
													.getAudiourl())
									.setsubcategoryid(
											searchlist.get(position)
													.getFatwa_SubCategory_name_id())
									.setvideoiamge(
											searchlist.get(position)
													.getVideoImage())
									.setUrdumedianame(
											searchlist.get(position)
													.getVideoname_urdu())
									.setModified_date(
											searchlist.get(position)
													.getModified_date())
									.setisaudiodownload(
											searchlist.get(position)
													.getAudioisdownload())
									.setisvideodownload(
											searchlist.get(position)
													.getVideoisdownload())
									.setMediastatus(
											searchlist.get(position)
													.getStatus())
									.setCatid(
											searchlist.get(position)
													.getEventid())
									.setsubcategoryname(
											searchlist.get(position)
													.getSubcategoryname())
									.setCatname(
											searchlist.get(position)
													.getCategoryname())
									.setUrducategoryname(
											searchlist.get(position)
													.getCategoryname_urdu())
									.setMediatype("Long")
									.setAudio_total_size(
											searchlist.get(position)
													.getAudio_total_size())
									.setAudio_total_download(
											searchlist.get(position)
													.getAudio_total_download())
									.setAudio_total_share(
											searchlist.get(position)
													.getAudio_total_share())
									.setAudio_total_view(
											searchlist.get(position)
													.getAudio_total_views())
									.setVideo_total_download(
											searchlist.get(position)
													.getVideo_total_downlaod())
									.setVideo_total_time(
											searchlist.get(position)
													.getVideo_time())
									.setVideo_total_share(
											searchlist.get(position)
													.getVideo_total_share())
									.setVideo_total_view(
											searchlist.get(position)
													.getVideo_total_view())
									.setVideo_total_size(
											searchlist.get(position)
													.getVideo_total_size())
									.setvideo_is_favorite(
											searchlist.get(position)
													.getVideo_is_fav())
									.setaudio_is_favorite(
											searchlist.get(position)
													.getAudio_is_fav())
									.setUrdusubcategoryname(
											searchlist.get(position)
													.getSubcategoryname_urdu());
							// type takes the download flag that matches the row's kind. For
							// example, a "completevideo" row with video flag "True" ends with
							// audio flag "false" and video flag "True".
							if (searchlist.get(position).getType()
									.equals("completevideo")) {
								type = searchlist.get(position)
										.getVideoisdownload();
								// For a not-yet-downloaded item the flags copied above are kept;
								// otherwise only the flag for this row's kind is kept as "True".
								if (!type.equals("false")) {
									currentvideo.setisaudiodownload("false");
									currentvideo.setisvideodownload("True");
								}
							} else if (searchlist.get(position).getType()
									.equals("completeaudio")) {
								type = searchlist.get(position)
										.getAudioisdownload();
								if (!type.equals("false")) {
									currentvideo.setisaudiodownload("True");
									currentvideo.setisvideodownload("false");
								}
							}

							// Only the exact strings "false" and "True" are matched here. "false"
							// opens New_Video_Screen, "True" opens Download_play_list, and any
							// other value opens nothing.
							if (type.equals("false")) {
								editor.commit();
								// The model is placed in the shared instance before the screen
								// starts, so the screen is opened with this row as its resource.
								Video_List_Model.getInstance().setResouceModel(
										currentvideo);
								Splash.playtype = "Complete";
								// A "completevideo" row stores "Audio" under searchtype, and a
								// "completeaudio" row stores "Video".
								if (searchlist.get(position).getType()
										.equals("completevideo")) {
									editor.putString("searchtype", "Audio")
											.commit();
								} else {
									editor.putString("searchtype", "Video")
											.commit();
								}
								Splash.favorite_video = true;
								Intent i = new Intent(context,
										New_Video_Screen.class);
								context.startActivity(i);
							} else if (type.equals("True")) {
								Video_List_Model.getInstance().setResouceModel(
										currentvideo);
								Intent intent = new Intent(context,
										Download_play_list.class);
								context.startActivity(intent);
								Log.d("Position", String.valueOf(position));
							}
						} else if (searchlist.get(position).getType()
								.equals("eventvideo")) {
							// Event rows copy fewer fields than complete rows: no subcategory id,
							// category id or modified date. The media type is "Video" here and
							// "Audio" in the next branch.
							currentvideo
									.setmediaid(
											searchlist.get(position)
													.getVideo_id())
									.setvideotime(
											searchlist.get(position)
													.getVideo_time())
									.setvideoname(
											searchlist.get(position)
													.getVideoname())
									.setvideourl(
											searchlist.get(position)
													.getVideourl())
									.setaudiourl(
											searchlist.get(position)
													.getAudiourl())
									.setvideoiamge(
											searchlist.get(position)
													.getVideoImage())
									.setUrdumedianame(
											searchlist.get(position)
													.getVideoname_urdu())
									.setisaudiodownload(
											searchlist.get(position)
													.getAudioisdownload())
									.setisvideodownload(
											searchlist.get(position)
													.getVideoisdownload())
									.setMediastatus(
											searchlist.get(position)
													.getStatus())
									.setsubcategoryname(
											searchlist.get(position)
													.getSubcategoryname())
									.setCatname(
											searchlist.get(position)
													.getCategoryname())
									.setUrducategoryname(
											searchlist.get(position)
													.getCategoryname_urdu())
									.setMediatype("Video")
									.setAudio_total_size(
											searchlist.get(position)
													.getAudio_total_size())
									.setAudio_total_download(
											searchlist.get(position)
													.getAudio_total_download())
									.setAudio_total_share(
											searchlist.get(position)
													.getAudio_total_share())
									.setAudio_total_view(
											searchlist.get(position)
													.getAudio_total_views())
									.setVideo_total_download(
											searchlist.get(position)
													.getVideo_total_downlaod())
									.setVideo_total_time(
											searchlist.get(position)
													.getVideo_time())
									.setVideo_total_share(
											searchlist.get(position)
													.getVideo_total_share())
									.setVideo_total_view(
											searchlist.get(position)
													.getVideo_total_view())
									.setVideo_total_size(
											searchlist.get(position)
													.getVideo_total_size())
									.setaudio_is_favorite(
											searchlist.get(position)
													.getAudio_is_fav())
									.setvideo_is_favorite(
											searchlist.get(position)
													.getVideo_is_fav())
									.setUrdusubcategoryname(
											searchlist.get(position)
													.getSubcategoryname_urdu());
							// Event rows compare against lowercase "true". Any other value,
							// including "True", goes to New_Video_Screen.
							if (searchlist.get(position).getVideoisdownload()
									.equals("true")) {
								Video_List_Model.getInstance().setResouceModel(
										currentvideo);
								// Event rows use play type "Event" and clear Splash.search, while
								// complete rows use "Complete" and leave it true.
								Splash.playtype = "Event";
								Splash.search = false;
								Intent intent = new Intent(context,
										Download_play_list.class);
								context.startActivity(intent);
							} else {
								Video_List_Model.getInstance().setResouceModel(
										currentvideo);
								Splash.playtype = "Event";
								Splash.search = false;
								Splash.favorite_video = true;
								Intent i = new Intent(context,
										New_Video_Screen.class);

								context.startActivity(i);

							}

						} else if (searchlist.get(position).getType()
								.equals("eventaudio")) {
							currentvideo
									.setmediaid(
											searchlist.get(position)
													.getVideo_id())
									.setvideotime(
											searchlist.get(position)
													.getVideo_time())
									.setvideoname(
											searchlist.get(position)
													.getVideoname())
									.setvideourl(
											searchlist.get(position)
													.getVideourl())
									.setaudiourl(
											searchlist.get(position)
													.getAudiourl())
									.setvideoiamge(
											searchlist.get(position)
													.getVideoImage())
									.setUrdumedianame(
											searchlist.get(position)
													.getVideoname_urdu())
									.setisaudiodownload(
											searchlist.get(position)
													.getAudioisdownload())
									.setisvideodownload(
											searchlist.get(position)
													.getVideoisdownload())
									.setMediastatus(
											searchlist.get(position)
													.getStatus())
									.setsubcategoryname(
											searchlist.get(position)
													.getSubcategoryname())
									.setCatname(
											searchlist.get(position)
													.getCategoryname())
									.setUrducategoryname(
											searchlist.get(position)
													.getCategoryname_urdu())
									.setMediatype("Audio")
									.setAudio_total_size(
											searchlist.get(position)
													.getAudio_total_size())
									.setAudio_total_download(
											searchlist.get(position)
													.getAudio_total_download())
									.setAudio_total_share(
											searchlist.get(position)
													.getAudio_total_share())
									.setAudio_total_view(
											searchlist.get(position)
													.getAudio_total_views())
									.setVideo_total_download(
											searchlist.get(position)
													.getVideo_total_downlaod())
									.setVideo_total_time(
											searchlist.get(position)
													.getVideo_time())
									.setVideo_total_share(
											searchlist.get(position)
													.getVideo_total_share())
									.setVideo_total_view(
											searchlist.get(position)
													.getVideo_total_view())
									.setVideo_total_size(
											searchlist.get(position)
													.getVideo_total_size())
									.setaudio_is_favorite(
											searchlist.get(position)
													.getAudio_is_fav())
									.setvideo_is_favorite(
											searchlist.get(position)
													.getVideo_is_fav())
									.setUrdusubcategoryname(
											searchlist.get(position)
													.getSubcategoryname_urdu());
							// Same choice as the event video branch, driven by the audio flag.
							if (searchlist.get(position).getAudioisdownload()
									.equals("true")) {
								Video_List_Model.getInstance().setResouceModel(
										currentvideo);
								Splash.playtype = "Event";
								Splash.search = false;
								Intent intent = new Intent(context,
										Download_play_list.class);
								context.startActivity(intent);
							} else {
								Video_List_Model.getInstance().setResouceModel(
										currentvideo);
								Splash.playtype = "Event";
								Splash.search = false;
								Splash.favorite_video = true;
								Intent i = new Intent(context,
										New_Video_Screen.class);

								context.startActivity(i);

							}

						} else if (searchlist.get(position).getType()
								.equals("images")) {
							// The image row is marked "download" in the database by its URL before
							// the full-screen viewer opens with that URL.
							database.updateEvent_Image(searchlist
									.get(position).getImageurl(), "download");
							Intent myintent = new Intent(context,
									Full_Image.class);
							myintent.putExtra("imageurl", searchlist
									.get(position).getImageurl());
							context.startActivity(myintent);
						} else if (searchlist.get(position).getType()
								.equals("books")) {
							// booktype picks which database table checkdownloadingstatus marks
							// when the file is opened. name is both the preference key and the
							// file name.
							booktype = "books";
							name = searchlist.get(position).getBookname();
							checkdownloadingstatus(searchlist.get(position),
									name);

						} else if (searchlist.get(position).getType()
								.equals("event_books")) {
							booktype = "event_books";
							name = searchlist.get(position).getBookname();
							checkdownloadingstatus(searchlist.get(position),
									name);

						} else if (searchlist.get(position).getType()
								.equals("pdf")) {
							// PDF rows use booktype "event_fatwa" and take their name from the PDF
							// name, not the book name.
							booktype = "event_fatwa";
							name = searchlist.get(position).getPdfname();
							checkdownloadingstatus(searchlist.get(position),
									name);

						} else if (searchlist.get(position).getType()
								.equals("Search_Question")) {
							// Every fatwa field is copied into a new email_service_model, which is
							// placed in the shared instance before the detail page starts.
							email_service_model email = new email_service_model();
							email.setFatwa_SubCategory_name_id(
									searchlist.get(position)
											.getFatwa_SubCategory_name_id())
									.setFatwa_number(
											searchlist.get(position)
													.getFatwa_number())
									.setFatwa_Mufti_Name_Urdu(
											searchlist.get(position)
													.getFatwa_Mufti_Name_Urdu())
									.setFatwa_Musfti_Name_Eng(
											searchlist.get(position)
													.getFatwa_Musfti_Name_Eng())
									.setFatwa_Date(
											searchlist.get(position)
													.getFatwa_Date())
									.setFatwa_Question_Eng(
											searchlist.get(position)
													.getFatwa_Question_Eng())
									.setFatwa_Question_Urdu(
											searchlist.get(position)
													.getFatwa_Question_Urdu())
									.setFatwa_Answer_Urdu(
											searchlist.get(position)
													.getFatwa_Answer_Urdu())
									.setFatwa_Answer_Eng(
											searchlist.get(position)
													.getFatwa_Answer_Eng())
									.setFatwa_Question_id(
											searchlist.get(position)
													.getFatwa_Question_id())
									.setFatwa_SubCategory_name_Eng(
											searchlist.get(position)
													.getFatwa_SubCategory_name_Eng())
									.setFatwa_SubCategory_name_Urdu(
											searchlist.get(position)
													.getFatwa_SubCategory_name_Urdu())
									.setFatwa_Category_name_Eng(
											searchlist.get(position)
													.getFatwa_Category_name_Eng())
									.setFatwa_Category_name_Urdu(
											searchlist.get(position)
													.getFatwa_Category_name_Urdu())
									.setTopic_Eng(
											searchlist.get(position)
													.getTopic_Eng())
									.setTopic_urdu(
											searchlist.get(position)
													.getTopic_urdu())
									.setFatwa_number_urdu(
											searchlist.get(position)
													.getFatwa_number_urdu())
									.setFatwa_Date_urdu(
											searchlist.get(position)
													.getFatwa_Date_urdu())
									.setMujeeb_Eng(
											searchlist.get(position)
													.getMujeeb_Eng())
									.setMujeeb_Urdu(
											searchlist.get(position)
													.getMujeeb_Urdu())
									.setFatwa_Question_isenable(
											searchlist.get(position)
													.getFatwa_Question_isenable());
							Intent myintent = new Intent(context,
									Fatwa_Question_detail_page.class);
							email_service_model.getInstance().setResouceModel(email);
							Splash.notification_fatwa = false;
							// The detail page is started with NEW_TASK, unlike the other screens
							// this handler opens.
							myintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(myintent);

						}
					}
				}, 500);
			}
		});

		// Starts the download after the user confirms. The file is saved as name + ".PDF". The row
		// type, book id and URL all come from currentpositon, the last
		// clicked row.
		ok_btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadpopup.dismiss();
				String name1 = name;
				// The save path is asked for by name before the branch, so all three types save
				// through the same path call.
				String path = SDCardManager.getmediastaus1(name1);
				// "event_books" rows are marked by name before the download starts; "pdf" rows are
				// marked after it starts. Every other row, including "books", is marked by book
				// id.
				if (searchlist.get(currentpositon).getType().equals("event_books")) {

					database.updateEvent_Ebook(name, "download");
					downloadrefrence = MediaDownloadManager.startDownload(
							name1 + ".PDF", searchlist.get(currentpositon)
									.getBookurl(), path);
					pref.edit().putLong(name1, downloadrefrence).commit();
				} else if (searchlist.get(currentpositon).getType().equals("pdf")) {

					downloadrefrence = MediaDownloadManager.startDownload(
							name1 + ".PDF", searchlist.get(currentpositon)
									.getPdfurl(), path);
					database.updateEvent_PDF(name, "download");

					pref.edit().putLong(name1, downloadrefrence).commit();
				} else {
					database.updateEbook(searchlist.get(currentpositon).getBookid(),
							"download");
					downloadrefrence = MediaDownloadManager.startDownload(
							name1 + ".PDF", searchlist.get(currentpositon)
									.getBookurl(), path);

					pref.edit().putLong(name1, downloadrefrence).commit();
				}

			}
		});
		// Confirms stopping a running download that checkdownloadingstatus found.
		ok_btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deletepopup.dismiss();

				String name1 = name;
				// downloadingrefrence was read from preferences when the cancel dialog was opened.
				MediaDownloadManager.cancelDownload(downloadingrefrence);

				// The key is removed so the next tap no longer sees a download. DeleteEvent_Ebook
				// runs with the name whatever the booktype.
				pref.edit().remove(name1).commit();
				database.DeleteEvent_Ebook(name1);

			}
		});
		// Closes the no-internet dialog only; nothing is retried.
		ok_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupdialod1.dismiss();
			}
		});
		cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadpopup.dismiss();

			}
		});
		cancel_btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deletepopup.dismiss();

			}
		});
		return view;
	}

	/**
	 * Caches the three row views so a recycled row needs no new lookups.
	 */
	private class ViewHolder {
		TextView serachtext;
		MaterialRippleLayout mainlayout;
		ImageView image;

		private ViewHolder(View v) {
			serachtext = (TextView) v.findViewById(R.id.serachtext);
			mainlayout = (MaterialRippleLayout) v.findViewById(R.id.main_layout);
			image = (ImageView) v.findViewById(R.id.image);
			// The holder stores itself in the row's tag, which is how getView finds it for a
			// recycled row.
			v.setTag(this);
		}
	}

	/**
	 * Rebuilds searchlist from searchlist1 with a case-insensitive substring match on one name
	 * field per row, chosen by language.
	 */
	public void filter(String charText) {

		// Lowercasing uses the default locale on both sides, so query and names are folded the
		// same way.
		charText = charText.toLowerCase(Locale.getDefault());
		// A non-empty query rebuilds the list. An empty query clears it, so nothing is shown until
		// text is typed.
		if (charText.length() != 0) {

			searchlist.clear();

			for (int i = 0; i < searchlist1.size(); i++) {
				// Language is read once per row, not once per call.
				if (pref.getString("Language", "English").equals("English")) {

					// Only the first non-empty name field is tested, in the order video, book,
					// audio, PDF, image, question. For example, a row with video name "Hajj Talk"
					// and book name "Fiqh" matches "hajj" but not "fiqh", since the book name is
					// never checked.
					if (!searchlist1.get(i).getVideoname().equals("")) {
						if (searchlist1.get(i).getVideoname()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
							searchlist.add(searchlist1.get(i));
							// notifyDataSetChanged also runs on each match and once more after the
							// loop.
							notifyDataSetChanged();
						}
					} else if (!searchlist1.get(i).getBookname().equals("")) {
						if (searchlist1.get(i).getBookname()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
							searchlist.add(searchlist1.get(i));
							notifyDataSetChanged();
						}
					} else if (!searchlist1.get(i).getAudioname().equals("")) {
						if (searchlist1.get(i).getAudioname()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
							searchlist.add(searchlist1.get(i));
							notifyDataSetChanged();
						}
					} else {
						if (!searchlist1.get(i).getPdfname().equals("")) {
							if (searchlist1.get(i).getPdfname()
									.toLowerCase(Locale.getDefault())
									.contains(charText)) {
								searchlist.add(searchlist1.get(i));
								notifyDataSetChanged();
							}
						} else if (!searchlist1.get(i).getImagename()
								.equals("")) {
							if (searchlist1.get(i).getImagename()
									.toLowerCase(Locale.getDefault())
									.contains(charText)) {
								searchlist.add(searchlist1.get(i));
								notifyDataSetChanged();
							}
						} else {
							// A fatwa question matches only if its text contains the query and its
							// subcategory id passes Check_Fatwa_Enable.
							if (!searchlist1.get(i).getFatwa_Question_Eng()
									.equals("")) {
								if (searchlist1.get(i).getFatwa_Question_Eng()
										.toLowerCase(Locale.getDefault())
										.contains(charText)) {
									if (database
											.Check_Fatwa_Enable(searchlist1
													.get(i)
													.getFatwa_SubCategory_name_id())) {
										searchlist.add(searchlist1.get(i));
										notifyDataSetChanged();
									}

								}

							}
						}
					}
				} else {
					// The Urdu branch tests the same fields in the same order, using their Urdu
					// values.
					if (!searchlist1.get(i).getVideoname_urdu().equals("")) {
						if (searchlist1.get(i).getVideoname_urdu()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
							searchlist.add(searchlist1.get(i));
							notifyDataSetChanged();
						}
					} else if (!searchlist1.get(i).getBookname_urdu()
							.equals("")) {
						if (searchlist1.get(i).getBookname_urdu()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
							searchlist.add(searchlist1.get(i));
							notifyDataSetChanged();
						}
					} else if (!searchlist1.get(i).getAudioname_urdu()
							.equals("")) {
						if (searchlist1.get(i).getAudioname_urdu()
								.toLowerCase(Locale.getDefault())
								.contains(charText)) {
							searchlist.add(searchlist1.get(i));
							notifyDataSetChanged();
						}
					} else {
						if (!searchlist1.get(i).getPdfname_urdu().equals("")) {
							if (searchlist1.get(i).getPdfname_urdu()
									.toLowerCase(Locale.getDefault())
									.contains(charText)) {
								searchlist.add(searchlist1.get(i));
								notifyDataSetChanged();
							}
						} else if (!searchlist1.get(i).getImagename_urdu()
								.equals("")) {
							if (searchlist1.get(i).getImagename_urdu()
									.toLowerCase(Locale.getDefault())
									.contains(charText)) {
								searchlist.add(searchlist1.get(i));
								notifyDataSetChanged();
							}
						} else {
							if (!searchlist1.get(i).getFatwa_Question_Urdu()
									.equals("")) {
								if (searchlist1.get(i).getFatwa_Question_Urdu()
										.toLowerCase(Locale.getDefault())
										.contains(charText)) {
									if (database
											.Check_Fatwa_Enable(searchlist1
													.get(i)
													.getFatwa_SubCategory_name_id())) {
										searchlist.add(searchlist1.get(i));
										notifyDataSetChanged();
									}

								}

							}
						}
					}
				}

			}
			// Runs even with no matches, so the list updates to empty.
			notifyDataSetChanged();
		} else {
			searchlist.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * Hides the soft keyboard of the focused view. A context that is not an Activity throws on the
	 * cast, and the exception is caught and printed.
	 */
	public void hideKeyboard(final Context context) {
		try {
			InputMethodManager inputManager = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			View view = ((Activity) context).getCurrentFocus();
			if (view != null) {
				inputManager.hideSoftInputFromWindow(view.getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

			}
		}, 500);
	}

	/**
	 * Reports whether the download stored under this name is still paused, pending or running, and
	 * removes the stored reference otherwise.
	 */
	public boolean IsMediaDownloading(String medianame) {
		boolean isdownloading = false;
		if (pref.contains(medianame)) {
			// -1 is the fallback when the key holds no value, and -1 means no download.
			long reference = pref.getLong(medianame, -1);
			if (reference > -1) {

				// Empty, failed and successful mean not downloading. Paused, pending and running
				// mean downloading. A status string not listed here also counts as not
				// downloading.
				String status = MediaDownloadManager.checkStatus(reference);

				if (status.equals("status_empty")) {
					isdownloading = false;
				} else if (status.equals("status_failed")) {
					isdownloading = false;
				} else if (status.equals("status_successful")) {
					isdownloading = false;
				} else if (status.equals("status_paused")) {
					isdownloading = true;
				} else if (status.equals("status_pending")) {
					isdownloading = true;

				} else if (status.equals("status_running")) {
					isdownloading = true;
				}

				// A finished or failed download has its key removed, so the next check goes
				// straight to the storage lookup.
				if (!isdownloading) {
					pref.edit().remove(medianame).commit();
				}

			}
		}

		return isdownloading;
	}

	/**
	 * Chooses what a tap on a book or PDF row does: offer to cancel a running download, open the
	 * file if it is stored, offer a download when online, or show the no-internet dialog.
	 */
	private void checkdownloadingstatus(Search_Model model, String name) {
		if (IsMediaDownloading(name)) {
			// The reference is read again after IsMediaDownloading; that method keeps the key only
			// while the download is active, so the value read here is that download's reference.
			downloadingrefrence = pref.getLong(name, -1);
			if (downloadingrefrence > -1) {

				if (pref.getString("Language", "English").equals("English")) {
					popuphead_del.setText("Delete");
					popuptxt_del.setText("Do you want to Stop downloading?");
				} else {
					popuphead_del.setText("ڈیلیٹ");
					popuptxt_del
							.setText("کیا آپ ڈاؤن لوڈ کو منسوخ کرنا چاہتے ہیں؟");
				}
				deletepopup.show();
				// ColorDrawable(0) is a fully transparent color, so only the layout's own
				// background shows.
				deletepopup.getWindow().setBackgroundDrawable(
						new ColorDrawable(0));
			}
		} else {
			// The storage check is by name. Besides the two strings tested, any other result is
			// treated as not yet downloaded.
			String path1 = SDCardManager.getPdfStatus1(name);

			if (path1.equals("sd_card_not_available")) {
				// nothing can be opened or downloaded without storage
			} else if (path1.equals("media_available")) {

				Activity act = (Activity) context;

				Intent i = new Intent(context, PDF_Reader.class);
				i.putExtra("title", name);
				context.startActivity(i);
				// The opened file is marked "download" in the table for its booktype: by book id
				// for books, by name for event books, and by PDF name for PDFs.
				if (booktype.equals("books")) {
					database.updateEbook(model.getBookid(), "download");
				} else if (booktype.equals("event_books")) {
					database.updateEvent_Ebook(name, "download");
				} else if (booktype.equals("event_fatwa")) {
					database.updateEvent_PDF(model.getPdfname(), "download");

				}

			} else {
				// When online the download prompt is shown, and ok_btn1 then starts the download
				// for the row at currentpositon.
				if (internet.isConnectingToInternet()) {
					if (pref.getString("Language", "English").equals("English")) {
						popuphead.setText("Download");
						popuptxt.setText("Do you want to Download this Book?");
					} else {
						popuphead.setText("ڈاؤن لوڈ");
						popuptxt.setText("کیا آپ یہ کتاب ڈاؤن لوڈ کرنا چاہتے ہیں؟");
					}
					downloadpopup.show();
					downloadpopup.getWindow().setBackgroundDrawable(
							new ColorDrawable(0));
				} else {
					// In English the dialog keeps its layout texts; only the Urdu branch sets text
					// and font.
					if (pref.getString("Language", "English").equals("English")) {
					} else {
						dialogbtn.setText("اوکے");
						error_msg.setText("کوئی انٹر نیٹ کنیکشن نہیں مل  پایا");
						dialoheadtest.setText("پیغام");
						dialoheadtest.setTypeface(urdufont);
						error_msg.setTypeface(urdufont);
						dialogbtn.setTypeface(urdufont);
					}
					popupdialod1.show();
					popupdialod1.getWindow().setBackgroundDrawable(
							new ColorDrawable(0));
				}

			}
		}
	}
}
